/*
 * Modal event for the conversational search legal notice, carrying only an optional name and close
 * callback.
 */
package app.modals.events

import android.os.Bundle

class ConversationalSearchLegalNoticeModal(
    onClose: (Bundle) -> Unit = {},
    name: String? = null,
) : BaseModal(onClose, name) {
    override val type = "ConversationalSearchLegalNoticeModal"
}
