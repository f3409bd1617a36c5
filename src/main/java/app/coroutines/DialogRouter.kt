/*
 * Makes the chat results overview dialog releasable by dismissing that fragment.
 */
package app.coroutines

import chat.resultsoverview.ui.ChatResultsOverviewDialogFragment

class DialogRouter(private val fragment: ChatResultsOverviewDialogFragment) : Releasable {
    override fun close() {
        fragment.dismiss()
    }
}
