package app.content

import androidx.compose.runtime.Composable

/**
 * A module of the developer menu: a titled block that shows itself, takes the user's actions and
 * applies what was chosen when the menu closes.
 */
interface ContentItem {
    val title: String

    val description: String?
        get() = null

    /**
     * Accepts any ModuleAction, such as an EmptyItem or an IndexedItem carrying an int.
     */
    fun bind(action: ModuleAction) {}

    @Composable
    fun Content(onApplyClicked: () -> Unit)

    fun dismiss()
}
