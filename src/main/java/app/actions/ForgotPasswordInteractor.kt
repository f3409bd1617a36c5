/*
 * Drives a forgot-password screen. Email edits go to a field interactor, and each non-empty field
 * state it publishes is folded into the screen's default state along with the button flag. Back
 * events start a load: it shows loading, then either re-shows field errors for an invalid email or
 * sends the reset request and maps the result to success or an error dialog. Continue events call
 * the router, and dialog events clear any dialog. Every flow reads the latest published state from
 * state.value rather than data carried by the event.
 */
package app.actions

import app.events2.StateInteractor
import app.flow.collectInOrder
import app.flow.debounce
import app.textfield.FieldEvent
import app.textfield.FieldInteractor
import app.textfield.TextFieldInteractor
import app.textfield.TextFieldState
import validation.EmailValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import logging.Logger
import outcome.Either

class ForgotPasswordInteractor(
    private val resetPasswordUseCase: Resolver<String, Boolean>,
    private val router: Action,
    private val emailFieldInteractor: FieldInteractor = TextFieldInteractor(EmailValidator()),
) : StateInteractor<EmailScreenState, ScreenEvent>(EmailScreenState.defaultState()),
    EventSink<ScreenEvent> {
    /**
     * ChangeEmail bypasses the base event stream and goes straight to the field interactor; its
     * effect returns through emailFlow. Every other event goes to super so the flows set up in
     * onSubscribe receive it.
     */
    override fun emit(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.ChangeEmail ->
                emailFieldInteractor.emit(
                    FieldEvent.Changed(event.value)
                )

            else -> super.emit(event)
        }
    }

    override fun EventSubscription.onSubscribe() {
        addJob { emailFlow(scope) }
        jobs += eventsFlow
            .filterIsInstance<ScreenEvent.Back>()
            .debounce(EVENTS_DEBOUNCE)
            .handleBack()
        jobs += eventsFlow
            .filterIsInstance<ScreenEvent.Continue>()
            .debounce(EVENTS_DEBOUNCE)
            .handleResults()
        // Dialog events are not debounced, and any of them simply closes the dialog.
        jobs += eventsFlow
            .filterIsInstance<ScreenEvent.DialogEvent>()
            .mapState()
    }

    /**
     * Only a Default state is changed here; for any other state the error is logged and nothing is
     * emitted.
     */
    override suspend fun onError(collector: FlowCollector<EmailScreenState>, error: Throwable) {
        Logger.forest.tag("DefaultForgotPasswordInteractor").error(error.message, error)
        (state.value as? EmailScreenState.Default)?.let {
            collector.emit(
                it.copy(errorType = EmailScreenState.ErrorType.UNKNOWN)
                    .withFlags(isLoading = false)
            )
        }
    }

    /**
     * transformLatest cancels a load still running when a newer Back event arrives, so only the
     * newest request's states reach the screen.
     */
    private fun Flow<ScreenEvent.Back>.handleBack(): Flow<EmailScreenState> = transformLatest {
        emitAll(loadState())
    }

    private fun Flow<ScreenEvent.Continue>.handleResults() =
        onEach { router.run() }.collectInOrder()

    private fun Flow<ScreenEvent.DialogEvent>.mapState(): Flow<EmailScreenState> =
        map {
            // A non-default state, such as Success, is re-emitted unchanged.
            val current = state.value
            (current as? EmailScreenState.Default)?.withNoDialog() ?: current
        }

    private fun emailFlow(scope: CoroutineScope) = emailFieldInteractor.stateIn(scope)
        .filter {
            // Skipping the EMPTY field state keeps the initial empty value from overwriting the
            // screen state.
            it != TextFieldState.EMPTY
        }
        .map { fieldState ->
            transformDefaultStateIfNotLoading(state.value) {
                updateEmailValidation(fieldState)
            }
        }

    /**
     * Emits twice: first the loading state with any dialog cleared, then the final state. If the
     * state is not Default or is already loading, the flow completes without emitting.
     */
    private fun loadState() = flow<EmailScreenState> {
        runIfLoaded(state.value) { loadedState ->
            val resetToNoDialogState = loadedState.withNoDialog()
            emit(
                resetToNoDialogState.withFlags(isLoading = true)
            )

            emit(
                when {
                    // An invalid email skips the reset call and turns loading off while showing
                    // field errors.
                    !emailFieldInteractor.isValid() -> resetToNoDialogState.withFlags(
                        isLoading = false,
                        showFieldErrors = true
                    )
                    else -> sendResetRequest(resetToNoDialogState)
                }
            )
        }
    }

    private fun EmailScreenState.Default.updateEmailValidation(fieldState: TextFieldState):
            EmailScreenState.Default {
        return copy(emailFieldState = fieldState)
            .withEmailValidity()
    }

    // Editing the email hides earlier field errors and enables the button only for a valid address.
    private fun EmailScreenState.Default.withEmailValidity() = copy(
        continueState = continueState.copy(
            buttonVisible = emailFieldInteractor.isValid(),
            showFieldErrors = false
        )
    )

    private suspend fun sendResetRequest(
        form: EmailScreenState.Default
    ) = when (val result =
        resetPasswordUseCase.resolve(form.emailFieldState.value)) {
        is Either.Left ->
            form.toErrorState()
        is Either.Right -> {
            // A Left result and a Right(false) both give the same unknown-error dialog; only
            // Right(true) moves to Success, carrying the email text.
            when (result.value) {
                true -> EmailScreenState.Success(
                    form.emailFieldState.value
                )
                else -> form.toErrorState()
            }
        }
    }

    /**
     * Clears loading and opens the error dialog with an unknown error type.
     */
    private fun EmailScreenState.Default.toErrorState() = withFlags(isLoading = false)
        .copy(
            dialogType = EmailScreenState.DialogType.ERROR,
            errorType = EmailScreenState.ErrorType.UNKNOWN,
        )

    // Runs the block only for the default state and only while it is not loading.
    private suspend fun runIfLoaded(
        state: EmailScreenState,
        block: suspend (EmailScreenState.Default) -> Unit
    ) {
        (state as? EmailScreenState.Default)
            ?.let { it.runUnlessLoading { defaultState -> block(defaultState) } }
    }

    private suspend fun transformDefaultStateIfNotLoading(
        state: EmailScreenState,
        block: EmailScreenState.Default.() -> EmailScreenState.Default
    ): EmailScreenState {
        // Non-default states come back unchanged, so field edits cannot alter a Success screen.
        return if (state is EmailScreenState.Default) {
            state.transformIfNotLoading { block() }
        } else {
            state
        }
    }

    /**
     * isLoading and showFieldErrors default to their current continueState values, so
     * withFlags(isLoading = true) keeps showFieldErrors as it was.
     */
    private fun EmailScreenState.Default.withFlags(
        isLoading: Boolean = continueState.isLoading,
        showFieldErrors: Boolean = continueState.showFieldErrors,
        isButtonEnabled: Boolean = continueState.isButtonEnabled
    ) = copy(
        continueState = continueState.copy(
            buttonVisible = isButtonEnabled,
            showFieldErrors = showFieldErrors,
            loading = isLoading
        )
    )

    /**
     * Dialog and error type are reset together so a closed dialog never keeps an earlier error
     * type.
     */
    private fun EmailScreenState.Default.withNoDialog() =
        copy(
            dialogType = EmailScreenState.DialogType.NONE,
            errorType = EmailScreenState.ErrorType.NONE,
        )

    companion object {
        // Debounce window passed to the Back and Continue event flows.
        private const val EVENTS_DEBOUNCE = 250L
    }
}
