package home.cards.ui

import app.homefeed.EventHandlerMarker
import app.player.state.PlayerState
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The card view model's interactor in the card tests: it serves [card] with a paused player and keeps what it is sent in [emitted]. */
internal fun shownCardInteractor(card: HomeFeedCard, emitted: MutableList<Any?>): EventHandlerMarker = object : EventHandlerMarker {
    val states = MutableStateFlow(HomeFeedCardState.default.copy(card = card, playerState = PlayerState.PlayerStatePaused))
    override fun observe(coroutineScope: CoroutineScope) = states
    override fun reset() {}
    override fun emit(event: Any?) { emitted += event }
}
