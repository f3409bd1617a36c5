/*
 * Listener contract that adds a callback carrying the email field's state to event-channel and
 * email-auth listening.
 */
package app.account.email;

import app.events2.EventChannel;
import app.textfield.TextFieldState;
import emailauth.EmailAuthListener;

public interface AccountStatusListener extends EventChannel, EmailAuthListener {
    void onEmailStatus(TextFieldState textFieldState);
}
