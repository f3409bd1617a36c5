/*
 * Shared do-nothing click handler, the default onClick of menu rows.
 */
package app.menu

class MenuItemNoOpAction private constructor() : () -> Unit {
    companion object {
        val instance = MenuItemNoOpAction()
    }

    private fun noOp() {}
    override fun invoke() = noOp()
}
