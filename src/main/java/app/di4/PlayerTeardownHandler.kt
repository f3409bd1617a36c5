/*
 * Clears player-related local data on destroy, resets the listening limits and releases the
 * player.
 */
package app.di4

import com.pelmerel.persistence.database.AppDatabase
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.PlaybackProgressCache
import app.player.playback.AudioPlayer

class PlayerTeardownHandler(
    private val lastPositionService: PlaybackProgressCache,
    private val appDatabase: AppDatabase,
    private val limiterService: AudioPlayerLimiterService,
    private val playerControllerWrapper: AudioPlayer,
) : Destroyable {
    override suspend fun destroy(spareLocalData: Boolean) {
        // spareLocalData keeps only the saved playback positions. The database tables are cleared
        // either way.
        if (!spareLocalData) {
            lastPositionService.clearAll()
        }
        appDatabase.reactionDao.deleteAll()
        appDatabase.subscriptionDao.deleteAll()
        appDatabase.recommendationDao().deleteAll()
        appDatabase.userProfileDao.deleteAll()

        limiterService.resetRemaining()

        // The player is released last, after the data and limiter resets have finished.
        playerControllerWrapper.release()
    }
}
