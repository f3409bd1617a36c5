package welcome;

import com.pelmerel.app.authentication.welcome.ui.AuthenticationWelcomeFragment;

/**
 * Implemented by the fragment component; HiltAuthenticationWelcomeFragment casts its component to
 * this.
 */
public interface AuthenticationWelcomeFragmentInjector {
    void injectAuthenticationWelcome(AuthenticationWelcomeFragment fragment);
}
