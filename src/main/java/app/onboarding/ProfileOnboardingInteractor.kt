/*
 * Drives a profile onboarding flow from an intro screen through a name and username form to a
 * finished screen. Each UI event type is filtered out of events and routed through its own
 * handler, and each handler's flow is added to flows in onSubscribe. Handlers read the current
 * state.value and map it to a new OnboardingState, calling eventPublisher for analytics and errors
 * and router to close. A backStack shared by the Submit and Back handlers records the states left
 * behind, so Back can return to them in order.
 */
package app.onboarding

import app.flow.ignoreElements
import app.flow.throttleFirst
import app.events2.StateInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import logging.Logger
import outcome.AppError
import outcome.Either
import app.textfield.TextFieldState
import app.audio.limiter.SessionRepository

/**
 * Dependencies: the session repository supplies and stores the profile, the use case sends it, and
 * repository.completeOnboarding ends the flow.
 */
public class ProfileOnboardingInteractor(
    private val router: UsernameSessionHandle,
    private val eventPublisher: UsernameSetupView,
    private val socialUserProfileUpdateUseCase: SetupProfileUseCase,
    private val userProfileServiceWrapper: SessionRepository,
    private val repository: UsernameRepository,
) : StateInteractor<OnboardingState, Any>(OnboardingState.Onboarding), OnboardingInteractor {

    public companion object {}

    // Set once the "editing started" event has been published, reset when the flow finishes.
    private var updating: Boolean = false

    // Previous states, restored on back navigation.
    private val backStack = ArrayDeque<OnboardingState>()

    /**
     * Turns API error codes into UsernameError in toErrorType.
     */
    private val mapper: ValidationErrorParser = ValidationErrorParser()

    override fun EventSubscription.onSubscribe() {
        flows.add(handleExitEvents(events.filterIsInstance<OnboardingEvent.Skip>()))
        // Back, Submit, Done and StartEditing go through throttleFirst(250L). Skip and the three
        // text-change streams are passed on unthrottled.
        flows.add(handleBackEvents(events.filterIsInstance<OnboardingEvent.Back>().throttleFirst(250L)))
        flows.add(handleSubmitEvents(events.filterIsInstance<OnboardingEvent.Submit>().throttleFirst(250L)))
        flows.add(handleProfileEvents(events.filterIsInstance<OnboardingEvent.Done>().throttleFirst(250L)))
        flows.add(handleStartEditingEvents(events.filterIsInstance<OnboardingEvent.StartEditing>().throttleFirst(250L)))
        flows.add(mapNameUpdates(events.filterIsInstance<OnboardingEvent.FieldChanged>()))
        flows.add(mapLastNameUpdates(events.filterIsInstance<OnboardingEvent.LastNameChanged>()))
        flows.add(handleUsernameEvents(events.filterIsInstance<OnboardingEvent.UsernameChanged>()))
    }

    /**
     * Marks the field whose key equals error.field as INVALID, keeping its text, and reports the
     * message for that field. An unknown field leaves the state and UI untouched.
     */
    private fun applyFieldError(
        state: OnboardingState.Data,
        error: AppError.ApiError.GenericApiError,
        errorType: UsernameError,
    ): OnboardingState.Data {
        return when (error.field) {
            ProfileField.ID_FIRST_NAME.key -> {
                eventPublisher.showNameError(error.errorMessage, error.field)
                state.copy(
                    firstName = state.firstName.copy(
                        errorType,
                        TextFieldState(state.firstName.nameState.text, TextFieldState.Validity.INVALID),
                    ),
                )
            }
            ProfileField.ID_LAST_NAME.key -> {
                eventPublisher.showNameError(error.errorMessage, error.field)
                state.copy(
                    lastName = state.lastName.copy(
                        errorType,
                        TextFieldState(state.lastName.nameState.text, TextFieldState.Validity.INVALID),
                    ),
                )
            }
            ProfileField.ID_USERNAME.key -> {
                eventPublisher.showNameError(error.errorMessage, error.field)
                state.copy(
                    username = state.username.copy(
                        errorType,
                        TextFieldState(state.username.nameState.text, TextFieldState.Validity.INVALID),
                    ),
                )
            }
            else -> state
        }
    }

    /**
     * Seeds the form from the stored session profile. A null first name, last name or username
     * becomes an empty string, which validateFields will later flag as blank.
     */
    private fun createFormState(service: SessionRepository): OnboardingState.Data {
        val profile = service.sessionState.value
        return OnboardingState.Data(
            FieldNameState(nameState = TextFieldState(profile.firstName ?: "")),
            FieldNameState(nameState = TextFieldState(profile.lastName ?: "")),
            FieldNameState(nameState = TextFieldState(profile.username ?: "")),
            profile.thumbnailUrl,
        )
    }

    private fun handleSubmitEvents(events: Flow<OnboardingEvent.Submit>): Flow<OnboardingState> =
        events.map {
            // The same Submit event means different things per state. On the intro it opens the
            // form; on the form it validates and sends. Any other state is returned unchanged.
            when (val current = state.value) {
                is OnboardingState.Onboarding -> {
                    // Onboarding is pushed before moving so Back from the form can restore it.
                    backStack.addLast(state.value)
                    eventPublisher.onStart()
                    val form = createFormState(userProfileServiceWrapper)
                    eventPublisher.onForward(current.step, form.step)
                    form
                }
                is OnboardingState.Data -> {
                    eventPublisher.onSave()
                    val input = ProfileInput.Names(
                        current.firstName.nameState.text,
                        current.lastName.nameState.text,
                        current.username.nameState.text,
                    )
                    // Blank fields are reported locally; otherwise the profile is sent.
                    val next = validateFields(current) ?: submitProfile(input)
                    eventPublisher.onForward(current.step, next.step)
                    next
                }
                else -> current
            }
        }

    private fun handleProfileEvents(events: Flow<OnboardingEvent.Done>): Flow<OnboardingState> =
        events.transformLatest {
            eventPublisher.onFinish()
            updating = false
            emitAll(
                flow {
                    val current = state.value
                    // Done does anything only on the Terminal screen; in other states it emits
                    // nothing.
                    if (current is OnboardingState.Terminal) {
                        emit(current.copy(isLoading = true))
                        // The router closes only on success. On Left, loading is switched off and
                        // the state stays Terminal, so Done can be tried again.
                        if (repository.completeOnboarding() is Either.Right) {
                            router.close()
                        }
                        emit(current.copy(isLoading = false))
                    }
                },
            )
        }

    private fun mapNameUpdates(events: Flow<OnboardingEvent.FieldChanged>): Flow<OnboardingState> =
        events.map { event ->
            val current = state.value
            if (current is OnboardingState.Data) {
                // Typing resets Validity to NONE, clearing the red mark, but the copy keeps the
                // field's stored error type. Edits made outside the form leave the state as it is.
                current.copy(
                    firstName = current.firstName.copy(
                        nameState = TextFieldState(event.first, TextFieldState.Validity.NONE),
                    ),
                )
            } else {
                current
            }
        }

    private fun handleStartEditingEvents(events: Flow<OnboardingEvent.StartEditing>): Flow<OnboardingState> =
        events.onEach { event ->
            if (event.hasFocus && !updating) {
                updating = true
                eventPublisher.onEditingStarted()
            }
        }.ignoreElements()

    private fun mapLastNameUpdates(events: Flow<OnboardingEvent.LastNameChanged>): Flow<OnboardingState> =
        events.map { event ->
            val current = state.value
            if (current is OnboardingState.Data) {
                current.copy(
                    lastName = current.lastName.copy(
                        nameState = TextFieldState(event.last, TextFieldState.Validity.NONE),
                    ),
                )
            } else {
                current
            }
        }

    private fun handleBackEvents(events: Flow<OnboardingEvent.Back>): Flow<OnboardingState> =
        events.map {
            val current = state.value
            // Back on the intro leaves the whole flow instead of moving to a previous step.
            if (current is OnboardingState.Onboarding) {
                eventPublisher.onExit()
                router.close()
                current
            } else {
                // removeLast throws NoSuchElementException on an empty deque, so this relies on
                // every non-intro state having been reached after a push.
                val previous = backStack.removeLast()
                eventPublisher.onBack(current.step, previous.step)
                previous
            }
        }

    private fun handleExitEvents(events: Flow<OnboardingEvent.Skip>): Flow<OnboardingState> =
        events.onEach { eventPublisher.onSkip() }.ignoreElements()

    private fun handleUsernameEvents(events: Flow<OnboardingEvent.UsernameChanged>): Flow<OnboardingState> =
        events.map { event ->
            val current = state.value
            if (current is OnboardingState.Data) {
                current.copy(
                    username = current.username.copy(
                        nameState = TextFieldState(event.username, TextFieldState.Validity.NONE),
                    ),
                )
            } else {
                current
            }
        }

    /**
     * The error type is computed for every error, but only GenericApiError changes the form;
     * Timeout and all other errors return the state unchanged.
     */
    private fun applyError(state: OnboardingState.Data, error: AppError): OnboardingState.Data {
        val errorType = error.toErrorType()
        return when (error) {
            is AppError.ApiError.GenericApiError -> applyFieldError(state, error, errorType)
            is AppError.Timeout -> state
            else -> state
        }
    }

    /**
     * Checks all three fields rather than stopping at the first blank one, so each blank field
     * gets its own showNameError call with code BLANK. Returns the marked-up state, or null when
     * all fields have text.
     */
    private fun validateFields(state: OnboardingState.Data): OnboardingState.Data? {
        var hasBlankField = false
        val firstName = if (state.firstName.nameState.text.isBlank()) {
            val errorType = UsernameError.BLANK
            eventPublisher.showNameError(errorType.code, ProfileField.ID_FIRST_NAME.key)
            hasBlankField = true
            state.firstName.copy(
                errorType,
                TextFieldState(state.firstName.nameState.text, TextFieldState.Validity.INVALID),
            )
        } else {
            state.firstName
        }
        val lastName = if (state.lastName.nameState.text.isBlank()) {
            val errorType = UsernameError.BLANK
            eventPublisher.showNameError(errorType.code, ProfileField.ID_LAST_NAME.key)
            hasBlankField = true
            state.lastName.copy(
                errorType,
                TextFieldState(state.lastName.nameState.text, TextFieldState.Validity.INVALID),
            )
        } else {
            state.lastName
        }
        val username = if (state.username.nameState.text.isBlank()) {
            val errorType = UsernameError.BLANK
            eventPublisher.showNameError(errorType.code, ProfileField.ID_USERNAME.key)
            hasBlankField = true
            state.username.copy(
                errorType,
                TextFieldState(state.username.nameState.text, TextFieldState.Validity.INVALID),
            )
        } else {
            state.username
        }
        return if (hasBlankField) {
            state.copy(firstName = firstName, lastName = lastName, username = username)
        } else {
            null
        }
    }

    private suspend fun submitProfile(input: ProfileInput): OnboardingState {
        val current = state.value
        // state.value is read again here rather than trusted from the caller. If the state is no
        // longer a form, it is returned as is and nothing is sent.
        if (current !is OnboardingState.Data) {
            return current
        }
        return when (val result = socialUserProfileUpdateUseCase.dispatchAndReduce(input)) {
            is Either.Right -> {
                // The session copy is saved only after the use case succeeds, so a rejected
                // profile is never stored locally.
                persistProfile(input)
                Logger.tag("ProfileOnboardingInteractor").debug("Social profile updated successfully: ${result.value}")
                // The form being left is pushed so Back from Terminal returns to it with its
                // entered values.
                backStack.addLast(state.value)
                OnboardingState.Terminal()
            }
            is Either.Left -> {
                Logger.tag("ProfileOnboardingInteractor").debug("Social profile not updated: ${result.value}")
                applyError(current, result.value)
            }
        }
    }

    /**
     * Overwrites the three name fields on a copy of the current session profile and leaves its
     * other fields, such as thumbnailUrl, as stored.
     */
    private suspend fun persistProfile(input: ProfileInput) {
        val profile = userProfileServiceWrapper.sessionState.value
        val updated = when (input) {
            is ProfileInput.Names -> profile.copy(
                firstName = input.firstName,
                lastName = input.lastName,
                username = input.username,
            )
        }
        userProfileServiceWrapper.save(updated)
    }

    /**
     * Example: Timeout maps to TIMEOUT, and a GenericApiError maps to whatever mapper.fromCode
     * returns for its errorMessage text.
     */
    private fun AppError.toErrorType(): UsernameError = when (this) {
        is AppError.ApiError.GenericApiError -> mapper.fromCode(errorMessage)
        AppError.Timeout -> UsernameError.TIMEOUT
        else -> UsernameError.UNKNOWN
    }

    override suspend fun onError(
        replyTo: FlowCollector<OnboardingState>,
        cause: Throwable,
    ) {
        // Failures are logged only; no replacement state is emitted to replyTo.
        Logger.tag("ProfileOnboardingInteractor").error(cause.message, cause)
    }
}
