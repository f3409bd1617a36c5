package app.onboarding

/**
 * Every user input during onboarding. The change actions carry the raw field text.
 */
sealed class OnboardingAction {
    data object ConfirmGuidelines : OnboardingAction()
    data object Confirm : OnboardingAction()
    data object Start : OnboardingAction()
    data object NavigateBack : OnboardingAction()
    data class FirstNameChange(val value: String) : OnboardingAction()
    data class LastNameChange(val value: String) : OnboardingAction()
    data class UsernameChange(val value: String) : OnboardingAction()
    /**
     * The flag is true when the guidelines swipe goes right.
     */
    data class GuidelinesSwipe(val isSwipingRight: Boolean) : OnboardingAction()
}
