package app.player6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The forms MediaViewModel calls: the media state it observes and the actions it hands on.
 */
@Suppress("UNCHECKED_CAST")
fun EpisodePlaybackEvents.observeState(scope: CoroutineScope): StateFlow<MediaState> =
    observe(scope) as StateFlow<MediaState>

fun EpisodePlaybackEvents.handle(action: LifecycleAction) = emit(action)
