/*
 * Drives the welcome screen's state by splitting incoming events by type into three flows
 * registered on subscription. Dismiss events load cover images and legal links into state.
 * Authenticate events, passed through debounce(250L), mark a provider as loading, run signIn, then
 * reset it. OpenLink events, also passed through debounce(250L), are sent to the router. Each
 * state update copies the current state.value, so unrelated fields carry over.
 */
package app.authentication.welcome

import app.authentication.welcome2.AnimatedCoverImage
import app.events2.StateInteractor
import app.events2.StateInteractor.EventSubscription
import app.flow.collectInOrder
import app.flow.debounce
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import location.CountryCodeRepository
import logging.Logger

class DefaultAuthenticationWelcomeInteractor(
    private val authenticationWelcomeImagesUseCase: WelcomePagingSource,
    private val router: MessageSink,
    private val countryCodeRepository: CountryCodeRepository,
    private val signIn: suspend (AuthProvider) -> Unit,
) : StateInteractor<WelcomeState, Any>(
    WelcomeState.empty
), AuthCallback {


    // The chosen option's flow runs to its end with its button loading.
    private fun catchErrors(eventFlow: Flow<WelcomeAction.Authenticate>) =
        eventFlow.transform {
            // Emitted before signIn suspends, so the chosen provider's button shows loading for
            // the whole call.
            emit(state.value.copy(loadingAuthentication = it.type))
            try {
                signIn(it.type)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Other exceptions are only logged, so the flow keeps running and the reset below
                // still emits.
                onError(this, e)
            }
            // Reached after both success and a caught failure, clearing the loading marker to
            // NONE.
            emit(state.value.copy(loadingAuthentication = AuthProvider.NONE))
        }

    // Each new event restarts loading the cover images and the legal links.
    private fun loadWelcomeImages(eventFlow: Flow<WelcomeAction.Dismiss>): Flow<WelcomeState> {
        return eventFlow
            .transformLatest {
                emitAll(
                    authenticationWelcomeImagesUseCase(AnimatedCoverImage.defaultLayouts.size).map { urls ->

                        val countryCode = countryCodeRepository.getCountryCode()
                        // The paging source is asked for defaultLayouts.size URLs, and each URL
                        // takes the layout at its own index.
                        val coverImages = urls.mapIndexed { index, url ->
                            AnimatedCoverImage(
                                url = url,
                                layout = AnimatedCoverImage.defaultLayouts[index],
                            )
                        }
                        // Built from state.value at emission time, so changes made while loading
                        // are kept.
                        state.value.copy(
                            coverImages = coverImages,
                            links = buildLegalUrls(countryCode)
                        )
                    }
                )
            }
    }

    /**
     * The country code goes into the path segment of both the terms and privacy URLs.
     */
    private fun buildLegalUrls(countryCode: String): List<String> {
        return listOf(
            "https://service.example/$countryCode/terms-of-use?barebone=true",
            "https://service.example/$countryCode/privacy-policy?barebone=true"
        )
    }

    private fun handleNavigation(eventFlow: Flow<WelcomeAction.OpenLink>) =
        eventFlow.onEach {
            router.send(it.link)
        }.collectInOrder()

    override fun EventSubscription.onSubscribe() {

        // Each flow goes into jobs separately, so the three event types are handled independently.
        jobs.add(
            loadWelcomeImages(
                eventFlow = eventsFlow
                    .filterIsInstance<WelcomeAction.Dismiss>()
            )
        )

        jobs.add(
            catchErrors(
                eventsFlow
                    .filterIsInstance<WelcomeAction.Authenticate>()
                    .debounce(250L)
            )
        )

        jobs.add(
            handleNavigation(
                eventsFlow
                    .filterIsInstance<WelcomeAction.OpenLink>()
                    .debounce(250L)
            )
        )
    }

    override suspend fun onError(collector: FlowCollector<WelcomeState>, e: Throwable) {
        // Logs only and emits nothing through the collector, so the state is left unchanged.
        Logger.forest.tag("DefaultAuthenticationWelcomeInteractor").error(e.message, e)
    }

    companion object
}
