package emailauth;

import app.devmenu.featuretoggles.FeatureOverrides;
import com.pelmerel.app.authentication.email.ui.EmailValidationFragment;

/**
 * Sets the injected feature toggles of the email screen.
 */
public final class EmailFragmentInjections_MembersInjector {
    private EmailFragmentInjections_MembersInjector() {}

    public static void injectPresenter(EmailValidationFragment instance, FeatureOverrides value) {
        instance.featureToggleProvider = value;
    }
}
