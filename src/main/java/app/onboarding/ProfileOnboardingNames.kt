package app.onboarding

import app.bridge.model.UserProfileEntity
import app.di6.toErrorInfo
import app.network.GraphQlResponseException
import app.textfield.TextFieldState
import com.apollographql.apollo3.exception.ApolloException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import outcome.AppError
import outcome.Either

// The onboarding states, fields and services under the names the profile onboarding interactor
// uses.

/** The step a state stands for in the page-view and back analytics: its screen's route. */
val OnboardingState.step: String get() = route

val OnboardingState.Complete.firstName: FieldNameState get() = fieldFirstNameState
val OnboardingState.Complete.lastName: FieldNameState get() = fieldLastNameState
val OnboardingState.Complete.username: FieldNameState get() = fieldUsernameState

fun OnboardingState.Complete.copy(
    firstName: FieldNameState = fieldFirstNameState,
    lastName: FieldNameState = fieldLastNameState,
    username: FieldNameState = fieldUsernameState,
): OnboardingState.Complete = copy(fieldFirstNameState = firstName, fieldLastNameState = lastName, fieldUsernameState = username)

fun FieldNameState(nameState: TextFieldState): FieldNameState = FieldNameState(textFieldState = nameState)

val FieldNameState.nameState: TextFieldState get() = textFieldState

fun FieldNameState.copy(nameState: TextFieldState): FieldNameState = copy(textFieldState = nameState)

val TextFieldState.text: String get() = value

val OnboardingAction.FirstNameChange.first: String get() = value
val OnboardingAction.LastNameChange.last: String get() = value
val OnboardingAction.UsernameChange.username: String get() = value
val OnboardingAction.GuidelinesSwipe.hasFocus: Boolean get() = isSwipingRight

/** The signed-in profile as the interactor reads it (the repository's synchronous read). */
val UserProfileEntity.value: UserProfileEntity get() = this
val UserProfileEntity.thumbnailUrl: String? get() = pictureThumbnailUrl

/**
 * Sends the profile update and waits for its last result. The gateway's refusal (or a failed
 * request) comes back as a Left, with the refused field where the gateway names one.
 */
suspend fun SetupProfileUseCase.dispatchAndReduce(input: ProfileInput): Either<AppError, Any?> =
    try {
        when (val result = run(input)) {
            is Either.Left -> result
            is Either.Right -> Either.Right((result.b as? Flow<*>)?.last() ?: result.b)
        }
    } catch (e: ApolloException) {
        Either.Left(e.toAppError())
    }

/** Records the community guidelines as accepted; a failed request comes back as a Left. */
suspend fun UsernameRepository.completeOnboarding(): Either<AppError, Any?> =
    try {
        Either.Right(submitUsername())
    } catch (e: ApolloException) {
        Either.Left(e.toAppError())
    }

private fun ApolloException.toAppError(): AppError {
    val info = (this as? GraphQlResponseException)?.error?.toErrorInfo()
    return when {
        info != null -> AppError.ApiError.GenericApiError(info.message, info.code, info.violation, info.field)
        cause is SocketTimeoutException -> AppError.Timeout
        else -> AppError.ApiError.GenericApiError(message ?: "")
    }
}

/** An error without a message reads as an unknown code. */
fun ValidationErrorParser.fromCode(code: String?): UsernameError = fromCode(code.orEmpty())
