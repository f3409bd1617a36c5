/*
 * Events for email editing: a new address value, dismissal, or cancellation.
 */
package app.account.email

sealed class EmailEvent {
    data class ChangeEmail(val value: String) : EmailEvent()

    object Dismiss : EmailEvent()
    object Cancel : EmailEvent()
}
