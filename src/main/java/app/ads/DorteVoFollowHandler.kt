/*
 * Turns follow actions from the ad dialog into new dialog states and loads the initial follow flag
 * for the advertised podcast. For each action, mapSource reads the current state, reports it
 * through the ad listener, calls the follow use case and emits a copy holding the resulting flag;
 * flatMapLatest cancels an earlier action's flow still running when a newer action arrives.
 * loadSource reads the stored follow status once and emits it. Both change only
 * startArguments.followed.
 */
package app.ads

import app.dialog.DialogState
import app.dialog.PlayerSource
import app.dialog.PodcastDialogEvent
import app.dialog.invokeIfDefault
import app.dialog.transformDefault
import app.usecase2.GetPodcastFollowUseCase
import app.usecase2.PodcastFollowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import outcome.getOrElse

class DorteVoFollowHandler(
    private val getPodcastFollowUseCase: GetPodcastFollowUseCase,
    private val setPodcastFollowUseCase: PodcastFollowUseCase,
    private val dorteVoEventPublisher: AudioPlayerAdListener
) : PlayerSource {
    // ---------------------------------------------------------------------------------------------
    // User actions
    // ---------------------------------------------------------------------------------------------

    override fun mapSource(
        events: Flow<PodcastDialogEvent.SetAdPodcastFollow>,
        stateFlow: StateFlow<DialogState>
    ): Flow<DialogState> = events.flatMapLatest { action ->
        flow {
            // The state is read once from stateFlow.value when the action arrives, so if it is not
            // the default state at that instant this action emits nothing.
            stateFlow.value.transformDefault { state ->
                dorteVoEventPublisher.onAdImpression(state.adItem)

                // setFollowed suspends before the emit, so the dialog sees the new flag only after
                // the call returns; requesting true with a failing call emits followed = false.
                emit(
                    state.copy(
                        startArguments = state.startArguments.copy(
                            // On failure the follow state falls back to the opposite of the requested value
                            followed = setPodcastFollowUseCase.setFollowed(
                                PodcastFollowUseCase.PodcastFollowParams(
                                    action.id,
                                    action.value
                                )
                            ).getOrElse(!action.value)
                        )
                    )
                )
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // State updates
    // ---------------------------------------------------------------------------------------------

    override suspend fun loadSource(
        payloads: FlowCollector<DialogState>,
        state: DialogState.DefaultDialogState
    ) {
        // Looked up by the origin podcast id, the same id the events send as recommendedPodcastId.
        val podcastId = state.adItem.origin.id
        // Takes only the first value of the flow; an empty flow or a null first value gives false.
        val followed = getPodcastFollowUseCase(
            GetPodcastFollowUseCase.LoadItemDetailsParams(podcastId)
        ).firstOrNull() ?: false

        // Emits exactly one state per load, keeping every other field of the incoming state.
        payloads.emit(
            state.copy(
                startArguments = state.startArguments.copy(
                    followed = followed
                )
            )
        )
    }
}

/** Runs [transformation] on the state when it is the default one, which the action handler names. */
private suspend inline fun DialogState.transformDefault(
    crossinline transformation: suspend (DialogState.DefaultDialogState) -> Unit
) {
    // The block returns the receiver unchanged; all output comes from emits made inside
    // transformation.
    invokeIfDefault { transformation(this); this }
}
