package recovery;

import com.pelmerel.app.authentication.email.recovery.ui.ForgotPasswordFragment;

/**
 * Implemented by the fragment component; Hilt_ForgotPasswordFragment casts its component to this.
 */
public interface ForgotPasswordFragmentInjector {
    void injectForgotPassword(ForgotPasswordFragment fragment);
}
