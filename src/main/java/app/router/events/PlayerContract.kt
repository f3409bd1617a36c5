package app.router.events

import app.obtanor.model.ObtaNor
import kotlinx.coroutines.flow.Flow

/** The video stories' player, as PlayerPresenter runs it on the shared player of the session. */
interface PlayerContract {
    fun playerEvents(): Flow<PlayerEvent>

    /** The fraction of the current video played, sampled while collected. */
    fun progressFlow(): Flow<Float>

    fun setPlaylist(videos: List<ObtaNor>, startIndex: Int)

    fun onRetryClick()

    /** Returns true when the sound is on afterwards. */
    fun toggleMute(): Boolean

    fun pause()

    fun seekToStart()

    fun stop()

    fun next()

    fun previous()

    fun isMuted(): Boolean
}
