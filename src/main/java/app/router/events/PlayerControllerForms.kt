package app.router.events

import app.obtanor.model.ObtaNor
import kotlinx.coroutines.flow.Flow

/** The stories' player under the name and call forms the trailer presenter uses. */
typealias PlayerController = PlayerContract

fun PlayerContract.play(playlist: List<ObtaNor>, index: Int) = setPlaylist(playlist, index)

fun PlayerContract.reset() = stop()

/** On the first story there is nothing before it: the current video starts again. */
fun PlayerContract.bounce() = seekToStart()

fun PlayerContract.progressUpdates(): Flow<Float> = progressFlow()

/** The block's result on the default state; otherwise the state itself (or Unit where nothing is asked). */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified R> StoryState.ifDefault(block: StoryState.DefaultState.() -> R): R =
    if (this is StoryState.DefaultState) block() else (this as? R ?: Unit as R)

internal fun toCurrentItem(items: List<ObtaNor>, index: Int, muted: Boolean) = items.toCurrentItem(index, muted)

val PlayerEvent.VolumeMuted.muted: Boolean get() = isMuted
