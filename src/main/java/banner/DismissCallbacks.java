package banner;

import home.cards.ui.OnboardingAction;

/**
 * Base callbacks; BannerDismissHandler adds show, hide, retry and delay hooks.
 */
public interface DismissCallbacks {
    default void bindBanner(OnboardingAction onboardingAction) {
        onSecondaryAction(onboardingAction);
    }

    /** The banner's secondary call to action, under the name the home feed's view model implements. */
    default void onSecondaryAction(OnboardingAction onboardingAction) {
    }

    void dismiss();
}
