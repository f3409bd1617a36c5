/*
 * Defines the onboarding steps as a sealed hierarchy in which each step supplies a fixed
 * navigation route string. The guidelines step carries a loading flag, and the setup step carries
 * three name-field states and an optional thumbnail URL.
 */
package app.onboarding

sealed class OnboardingState {
    abstract val route: String

    data object Onboarding : OnboardingState() {
        override val route: String = "profileOnboardingEntryPoint"
    }
    data class Guidelines(val isLoading: Boolean = false) : OnboardingState() {
        override val route: String = "profileOnboardingCommunityGuidelines"
    }
    data class Complete(
        val fieldFirstNameState: FieldNameState,
        val fieldLastNameState: FieldNameState,
        val fieldUsernameState: FieldNameState,
        val thumbnailUrl: String?,
    ) : OnboardingState() {
        override val route: String = "profileOnboardingSetupProfile"
    }

    // The names the profile onboarding interactor gives the setup form and the guidelines step.
    typealias Data = Complete
    typealias Terminal = Guidelines
}
