/*
 * Models profile onboarding user input as a sealed hierarchy: four parameterless objects and four
 * data classes carrying a field's new text or a swipe direction. The companion exposes the same
 * actions under alternate names, each returning the matching singleton or a fresh instance.
 */
package app.onboarding

sealed class OnboardingAction {
    data object ConfirmGuidelines : OnboardingAction()
    data object Confirm : OnboardingAction()
    data object Start : OnboardingAction()
    data object NavigateBack : OnboardingAction()
    /**
     * Data classes compare by value, so two changes with the same text are equal.
     */
    data class FirstNameChange(val value: String) : OnboardingAction()
    data class LastNameChange(val value: String) : OnboardingAction()
    data class UsernameChange(val value: String) : OnboardingAction()
    data class GuidelinesSwipe(val isSwipingRight: Boolean) : OnboardingAction()

    /** The names the profile view model sends the actions under. */
    companion object {
        val StartAction: OnboardingAction get() = Start
        val ConfirmAction: OnboardingAction get() = Confirm
        val ConfirmGuidelinesAction: OnboardingAction get() = ConfirmGuidelines
        val NavigateBackAction: OnboardingAction get() = NavigateBack
        /**
         * Builds a GuidelinesSwipe; true means the swipe goes right.
         */
        fun ToggleAction(isSwipingRight: Boolean): OnboardingAction = GuidelinesSwipe(isSwipingRight)
        fun FirstNameChangeAction(value: String): OnboardingAction = FirstNameChange(value)
        fun LastNameChangeAction(value: String): OnboardingAction = LastNameChange(value)
        fun UsernameChangeAction(value: String): OnboardingAction = UsernameChange(value)
    }
}
