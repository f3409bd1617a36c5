package app.onboarding

/**
 * Any new variant must also be handled in SetupProfileUseCase.handleInput's when.
 */
sealed class ProfileInput {
    data class NameAndHandle(
        val firstName: String,
        val lastName: String,
        val username: String,
    ) : ProfileInput()

    /** The name the profile onboarding interactor builds the input under. */
    typealias Names = NameAndHandle
}
