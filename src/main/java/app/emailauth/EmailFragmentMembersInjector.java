package app.emailauth;

import com.pelmerel.app.authentication.email.ui.EmailValidationFragment;

/**
 * Implemented by the fragment component; Hilt_EmailValidationFragment casts its component to this.
 */
public interface EmailFragmentMembersInjector {
    void injectEmailValidation(EmailValidationFragment fragment);
}
