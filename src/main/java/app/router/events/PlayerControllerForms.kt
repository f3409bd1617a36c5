package app.router.events

import app.obtanor.model.ObtaNor
import kotlin.experimental.ExperimentalTypeInference
import kotlinx.coroutines.flow.Flow

/** The stories' player under the name and call forms the trailer presenter uses. */
typealias PlayerController = PlayerContract

fun PlayerContract.play(playlist: List<ObtaNor>, index: Int) = setPlaylist(playlist, index)

fun PlayerContract.reset() = stop()

/** On the first story there is nothing before it: the current video starts again. */
fun PlayerContract.bounce() = seekToStart()

fun PlayerContract.progressUpdates(): Flow<Float> = progressFlow()

/** The block's state on the default state; any other state stays as it is. */
@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
@JvmName("ifDefaultState")
internal inline fun StoryState.ifDefault(block: StoryState.DefaultState.() -> StoryState): StoryState =
    if (this is StoryState.DefaultState) block() else this

/** Runs the block on the default state only. */
@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
internal inline fun StoryState.ifDefault(block: StoryState.DefaultState.() -> Unit) {
    if (this is StoryState.DefaultState) block()
}

internal fun toCurrentItem(items: List<ObtaNor>, index: Int, muted: Boolean) = items.toCurrentItem(index, muted)

val PlayerEvent.VolumeMuted.muted: Boolean get() = isMuted
