/*
 * A static helper that writes a FeatureOverrides into the featureToggleProvider field of
 * ForgotPasswordFragment. The private constructor leaves injectPresenter as the only way to use
 * it.
 */
package recovery;

import app.devmenu.featuretoggles.FeatureOverrides;
import com.pelmerel.app.authentication.email.recovery.ui.ForgotPasswordFragment;

/**
 * Sets the injected feature toggles of the forgot-password screen.
 */
public final class ForgotPasswordFragmentInjections_MembersInjector {
    private ForgotPasswordFragmentInjections_MembersInjector() {}

    public static void injectPresenter(ForgotPasswordFragment instance, FeatureOverrides value) {
        instance.featureToggleProvider = value;
    }
}
