package app.menu

/**
 * Pairs an action type with how its row looks; target exposes the private state read-only.
 */
data class StandardMenuItemState(
    override val type: ShareAction,
    private val actionState: MenuItemActionState
) : ShareItem {
    override val target: MenuItemActionState
        get() = actionState
}
