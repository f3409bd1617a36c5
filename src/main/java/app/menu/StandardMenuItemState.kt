package app.menu

/**
 * Pairs an action type with how its row looks; target exposes the private state read-only.
 */
data class StandardMenuItemState(
    private val type: ShareAction,
    private val actionState: MenuItemActionState
) : ShareItem {
    override fun getTarget(): MenuItemActionState = actionState

    override fun getType(): ShareAction = type

    companion object {
        /** The row of [action], as the recall cards name it. */
        operator fun invoke(action: ShareAction, actionState: MenuItemActionState) =
            StandardMenuItemState(type = action, actionState = actionState)
    }
}
