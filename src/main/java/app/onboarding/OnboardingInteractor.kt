package app.onboarding

/** The profile onboarding interactor's contract under the name its implementation uses. */
typealias OnboardingInteractor = UsernameContract
