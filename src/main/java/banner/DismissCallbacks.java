package banner;

import home.cards.ui.OnboardingAction;

/**
 * Base callbacks; BannerDismissHandler adds show, hide, retry and delay hooks.
 */
public interface DismissCallbacks {
    void bindBanner(OnboardingAction onboardingAction);

    void dismiss();
}
