/*
 * Writes the two injected fields of AuthenticationWelcomeFragment: interactorProvider and
 * interactor. The private constructor leaves only the static setters.
 */
package welcomebinding;

import app.authentication.welcome.AuthCallback;
import app.router.events.InteractorFactory;
import com.pelmerel.app.authentication.welcome.ui.AuthenticationWelcomeFragment;

/**
 * Sets the injected fields of the authentication welcome screen.
 */
public final class AuthenticationWelcomeBinder {
    private AuthenticationWelcomeBinder() {}

    /**
     * Assigns the field directly on an existing fragment, so it runs after the fragment is
     * constructed.
     */
    public static void injectListener(AuthenticationWelcomeFragment instance, InteractorFactory value) {
        instance.interactorProvider = value;
    }

    public static void injectState(AuthenticationWelcomeFragment instance, AuthCallback value) {
        instance.interactor = value;
    }
}
