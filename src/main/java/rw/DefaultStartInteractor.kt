/*
 * Runs app start-up as flows of StartError. onSubscribe attaches two pipelines to the shared
 * eventsFlow, each picking one StartOutcome type. Done events load feature toggles, then run
 * location selection and authentication. Idle events first ask whether location selection is
 * needed. Both paths end in startWithAuthState, which either finishes the router, emits a failure
 * or opens React Native. transformLatest and flatMapLatest mean a newer event or result cancels
 * the run still in progress.
 */
package rw

import com.pelmerel.app.core.network.NetworkException
import app.player.state.AccessLevel
import app.events2.StateInteractor
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import location.selector.CountryCodeInteractor
import location.selector.LocationSelectorResult
import logging.Logger
import outcome.AppError
import app.bridge.model.UserProfileEntity
import app.diagnostics.track
import app.devmenu.featuretoggles.getFeatureFlag
import app.devmenu.featuretoggles.observeToggles
import app.metrics.config
import app.metrics.delayMillis
import app.start.AppComponentImpl
import app.start.AuthenticationFlow
import app.start.FlowRouter
import app.start.StartError
import app.start.StartInteractorUtilities
import app.start.StartOutcome
import util.delayUntil
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration.Companion.milliseconds

class DefaultStartInteractor(
    private val featureToggleProvider: FeatureOverrides,
    private val locationSelectorInteractor: CountryCodeInteractor,
    private val startAuthenticationInteractor: AuthenticationFlow,
    private val utilities: StartInteractorUtilities,
    private val router: FlowRouter,
) : StateInteractor<StartError, Any>(StartError.Initial), AppComponentImpl {

    /**
     * Each pipeline filters the same eventsFlow by type, so a Done event reaches only the
     * error-handling pipeline and an Idle event reaches only the profile-refresh pipeline.
     */
    override fun EventSubscription.onSubscribe() {
        jobs.add(
            applyErrorHandling(eventsFlow.filterIsInstance<StartOutcome.Done>())
        )
        jobs.add(
            applyProfileRefresh(eventsFlow.filterIsInstance<StartOutcome.Idle>())
        )
    }

    private fun applyProfileRefresh(idleFlow: Flow<StartOutcome.Idle>): Flow<StartError> {
        return idleFlow.transformLatest {
            // When selection is needed, this path does not collect selector results and
            // authenticates straight away with locationSelectorShown = true; otherwise it runs the
            // same selector-driven flow as the Done path.
            val requiresLocation = locationSelectorInteractor.needsLocationSelection()
            val startFlow = if (requiresLocation) {
                createAuthFlow(locationSelectorShown = true).flatMapLatest { state ->
                    startWithAuthState(state)
                }
            } else {
                buildStartFlow()
            }
            // A new Idle event cancels this startFlow through transformLatest before its outcome
            // is emitted.
            emitAll(startFlow)
        }
    }

    /**
     * Every selector result starts a fresh authentication flow, and flatMapLatest drops the
     * previous outcome flow when a newer auth state arrives.
     */
    private fun buildStartFlow(): Flow<StartError> =
        selectLocation()
            .handleLocationSelection()
            .flatMapLatest { startWithAuthState(it) }

    private fun applyErrorHandling(doneFlow: Flow<StartOutcome.Done>): Flow<StartError> {
        return doneFlow.transformLatest {
            // Exit-reason tracking runs once per Done event, before the toggles are awaited.
            utilities.processExitReasonTracker.track()

            // Only the first toggle emission is awaited, for at most five seconds. Any error,
            // timeout included, is logged and replaced by the default toggles so start-up still
            // proceeds.
            emitAll(
                featureToggleProvider
                    .observeToggles()
                    .take(1)
                    .timeout(5000.milliseconds)
                    .catch { throwable ->
                        // Cancel startup monitor
                        if (throwable is TimeoutCancellationException) {
                            // Only a timeout cancels the start-up monitor; other errors leave it
                            // running.
                            utilities.appStartUpMonitor.cancel()
                        }

                        Logger.tag(TAG).e(throwable.message, throwable)
                        emit(featureToggleProvider.getDefaults())
                    }
            )
        }.flatMapLatest {
            // The toggle value itself is ignored; its arrival only gates the start flow.
            buildStartFlow()
        }
    }

    /**
     * Logs the throwable and emits its mapped failure, so a NetworkException becomes
     * NetworkFailure and anything else GenericFailure.
     */
    override suspend fun onError(
        collector: FlowCollector<StartError>,
        e: Throwable,
    ) {
        Logger.tag(TAG).e(e.message, e)
        collector.emit(mapThrowableToResult(e))
    }

    /**
     * Authenticate user
     *
     * @param locationSelectorShown Whether the location selector was shown to the user
     * @return A flow with the state of authentication.
     */
    private fun createAuthFlow(
        locationSelectorShown: Boolean,
    ): Flow<StartAuthenticationState> {
        // The flag is read on every call. When it is on, each authenticate() result becomes a
        // handled state; the failure branch leaves locationSelectorShown at its default of false.
        // When it is off, a single unhandled state is emitted, which startWithAuthState sends to
        // React Native.
        return if (featureToggleProvider.getFeatureFlag(Feature.FEATURE_NATIVE_AUTHENTICATION).isEnabled) {
           startAuthenticationInteractor
                // Retrieve user's authentication status.
                .authenticate()
                .map { result ->
                    result.fold(
                        ifLeft = { StartAuthenticationState(wasHandled = true, failure = it) },
                        ifRight = {
                            StartAuthenticationState(
                                wasHandled = true,
                                locationSelectorShown = locationSelectorShown,
                                userProfile = it,
                            )
                        },
                    )
                }
        } else {
            flowOf(StartAuthenticationState(wasHandled = false, locationSelectorShown = locationSelectorShown))
        }
    }

    /**
     * A Dismissed result still passes downstream after router.close(), so handleLocationSelection
     * authenticates with shown = false for it.
     */
    private fun selectLocation(): Flow<LocationSelectorResult> =
        locationSelectorInteractor
            .selectionResults()
            .onEach { result ->
                if (result == LocationSelectorResult.Dismissed) {
                    // User cancelled selection of location
                    router.close()
                    Logger.tag(TAG).d("User cancelled location selection")
                } else if (result is LocationSelectorResult.CountryCodeResult) {
                    Logger.tag(TAG).d("Selected country $result")
                }
            }

    /**
     * shown is true only for a CountryCodeResult whose source is USER; a country code from any
     * other source yields false.
     */
    private fun Flow<LocationSelectorResult>.handleLocationSelection(): Flow<StartAuthenticationState> =
        this.transformLatest { result ->
            // Whether the user picked the location in the selector
            val shown = result is LocationSelectorResult.CountryCodeResult &&
                result.source == LocationSelectorResult.Source.USER

            // Ok we have the location..
            emitAll(createAuthFlow(shown))
        }

    private fun startWithAuthState(state: StartAuthenticationState): Flow<StartError> {
        // The finish-or-fail path needs a handled state plus a failure or a free user. For
        // example, a handled, failure-free state for a registered user goes to React Native
        // instead.
        return if (state.wasHandled && (state.failure != AppError.Unspecified || state.userProfile.isFreeUser())) {
            flow {
                when {
                    state.failure != AppError.Unspecified -> {
                        // An Empty failure finishes the router before the failure is emitted;
                        // other failures only emit.
                        if (state.failure is AppError.Empty) {
                            router.finish()
                        }
                        emit(mapFailureToResult(state.failure))
                    }

                    else -> {
                        // The free-user path waits via delayUntil with the configured delay and
                        // 400, then finishes the router and reports Finished.
                        delayUntil(utilities.appMetricsProvider.config().delayMillis(), 400)
                        router.finish()
                        emit(StartError.Finished)
                    }
                }
            }
        } else {
            startReactNative(state.locationSelectorShown)
        }
    }

    private fun startReactNative(locationSelectorShown: Boolean): Flow<StartError> {
        return flow {
            Logger.tag(TAG).d("Starting React Native")
            // Finished is emitted only after the React Native screen has been requested.
            router.openReactNative(locationSelectorShown)
            emit(StartError.Finished)
        }
    }

    private fun UserProfileEntity.isFreeUser(): Boolean =
        this.isRegistered.not() && this.accessLevel == AccessLevel.FREE

    /**
     * wasHandled is false only when native authentication was not run. AppError.Unspecified serves
     * as the "no failure" marker, and userProfile stays EMPTY unless authentication succeeded.
     */
    private data class StartAuthenticationState(
        val wasHandled: Boolean,
        val locationSelectorShown: Boolean = false,
        val userProfile: UserProfileEntity = UserProfileEntity.EMPTY,
        val failure: AppError = AppError.Unspecified,
    )

    /**
     * A GenericApiError with a cause is classified by that throwable, and one without a cause
     * becomes a generic "unknown" failure. Timeout is treated as a network failure, and any other
     * error becomes generic with its toString as the message.
     */
    private fun mapFailureToResult(failure: AppError): StartError.Failure {
        return when (failure) {
            is AppError.ApiError.GenericApiError -> {
                val cause = failure.cause ?: return StartError.Failure.GenericFailure(Exception("unknown"))
                mapThrowableToResult(cause)
            }

            AppError.Timeout -> StartError.Failure.NetworkFailure(Exception("timeout"))
            else -> StartError.Failure.GenericFailure(Exception(failure.toString()))
        }
    }

    /**
     * Only NetworkException counts as a network failure; every other throwable is generic.
     */
    private fun mapThrowableToResult(e: Throwable): StartError.Failure {
        return when (e) {
            is NetworkException -> StartError.Failure.NetworkFailure(e)
            else -> StartError.Failure.GenericFailure(e)
        }
    }

    companion object {
        private const val TAG = "DefaultStartInteractor"
    }
}
