/*
 * Lists the actions an account change screen can emit: two carry a new value and three carry
 * nothing.
 */
package app.login

sealed class AccountChangeAction {
    data class ChangePassword(val value: String) : AccountChangeAction()
    data class ChangeEmail(val value: String) : AccountChangeAction()
    object NavigateWithEmail : AccountChangeAction()
    object Retry : AccountChangeAction()
    object Dismiss: AccountChangeAction()
}
