/*
 * Gives the player and comments interactors local names and adds eventsOf, which casts each
 * source's observe(scope) stream to the state type PlayerViewModel2 combines.
 */
package app.player6

import app.audioplayer.queue.QueueState
import app.comments.CommentsState
import app.events5.PlayerUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The interactors PlayerViewModel2 combines, under its names, with the states they give.

typealias PlayerInteractor = app.player.interactor.PlayerInteractor

typealias CommentsInteractor = app.player.comments.PlayerCommentsInteractor

/**
 * Only the StateFlow part of this cast is checked at run time; the element type is not. A stream
 * of another state type fails later, where a value is read.
 */
@Suppress("UNCHECKED_CAST")
fun PlayerInteractor.eventsOf(scope: CoroutineScope): StateFlow<PlayerUiState> =
    observe(scope) as StateFlow<PlayerUiState>

@Suppress("UNCHECKED_CAST")
fun CommentsInteractor.eventsOf(scope: CoroutineScope): StateFlow<CommentsState> =
    observe(scope) as StateFlow<CommentsState>

@Suppress("UNCHECKED_CAST")
fun PodcastPlaybackEvents.eventsOf(scope: CoroutineScope): StateFlow<MediaEventsState> =
    observe(scope) as StateFlow<MediaEventsState>
