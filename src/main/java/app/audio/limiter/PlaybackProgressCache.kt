/*
 * Keeps per-episode playback positions in an in-memory map backed by the database's playlistDao.
 * storeProgress stamps a position with the current time, caches it, emits it to observeUpdates
 * subscribers, then persists it and reports any save exception to the PlayerEventReporter.
 * saveProgress only updates the cache. It merges a given position and date with the cached or
 * stored entry. removeProgress emits a null position and deletes the row; clearAll empties cache
 * and table without emitting anything.
 */
package app.audio.limiter

import app.react.DateTimeUtils
import app.storage.models.PodcastEpisodePosition
import com.pelmerel.app.core.events.PlayerEventReporter
import com.pelmerel.persistence.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class PlaybackProgressCache(
    private val appDatabase: AppDatabase,
    private val playerProgressSaveErrorEventsPublisher: PlayerEventReporter
) {
    /**
     * Synchronized because storeProgress, removeProgress and clearAll write it from Dispatchers.IO
     * threads while saveProgress writes from the caller's context.
     */
    private val cache: MutableMap<String, PodcastEpisodePosition?> = java.util.Collections.synchronizedMap(HashMap())

    /**
     * Serialized so onNext may be called from several IO threads at once without breaking the
     * subject's contract.
     */
    private val updates: io.reactivex.rxjava3.subjects.Subject<PlayerLastPosition> = io.reactivex.rxjava3.subjects.PublishSubject.create<PlayerLastPosition>().toSerialized()

    init {
        playerProgressSaveErrorEventsPublisher.flushPendingEvents()
    }

    private fun trimCache() {
        // There is no per-entry eviction: past 5000 entries the whole map is emptied, and later
        // misses reload from the database in getOrCreateProgress.
        if (cache.size > PLAYBACK_PROGRESS_CACHE_SIZE) {
            cache.clear()
        }
    }

    private suspend fun getOrCreateProgress(
        episodeId: String,
        position: Double?,
        dateString: String?
    ): PodcastEpisodePosition {
        // A cache miss, or a cached null, falls through to a database read on the IO dispatcher.
        var cachedProgress = cache[episodeId] ?: withContext(Dispatchers.IO) {
            appDatabase.playlistDao.getPosition(episodeId)
        }

        val updateTime = dateString?.let { DateTimeUtils.parseToDate(it) }

        // a stored entry newer than the given update time is kept
        if (cachedProgress?.datetime != null && updateTime != null) {
            // If the stored time is not after updateTime, control falls through and the given
            // position replaces it; a stored entry lacking a time, or a call with no update time,
            // is kept unchanged.
            if (cachedProgress.datetime!!.after(updateTime)) {
                return cachedProgress
            }
        } else if (cachedProgress != null) {
            return cachedProgress
        }

        // With nothing stored and a parsed date, 12.9 becomes position 12 and null becomes 0; with
        // no date the entry is stamped now at position 0, ignoring the given position.
        return updateTime?.let { PodcastEpisodePosition(episodeId, it, position?.toInt() ?: 0) }
            ?: PodcastEpisodePosition(episodeId, Date(), 0)
    }

    suspend fun storeProgress(episodeId: String, position: Int) {
        withContext(Dispatchers.IO) {
            val progress = PodcastEpisodePosition(
                episodeId,
                Date(),
                position
            )

            trimCache()

            cache[episodeId] = progress

            updates.onNext(
                PlayerLastPosition(
                    episodeId,
                    position
                )
            )

            try {
                // The cache and subscribers are updated before this write, so they see the new
                // position even when saving throws; the exception is reported, not rethrown.
                appDatabase.playlistDao.savePosition(progress)
            } catch (exception: Exception) {
                playerProgressSaveErrorEventsPublisher.sendPlayerItemProgressEvent(
                    episodeId,
                    position,
                    exception.message,
                    com.google.common.base.Throwables.getStackTraceAsString(exception)
                )

            }
        }
    }

    suspend fun removeProgress(episodeId: String) {
        withContext(Dispatchers.IO) {
            cache.remove(episodeId)
            updates.onNext(
                PlayerLastPosition(
                    episodeId,
                    null
                )
            )
            // Unlike storeProgress, an exception from this delete propagates to the caller.
            appDatabase.playlistDao.deletePosition(episodeId)
        }
    }

    suspend fun clearAll() {
        withContext(Dispatchers.IO) {
            // No update is emitted, so subscribers are not told of the cleared positions.
            cache.clear()

            appDatabase.playlistDao.deleteAll()
        }
    }

    suspend fun saveProgress(episodeId: String, position: Double?, dateString: String?): Int? {
        val progress = getOrCreateProgress(episodeId, position, dateString)

        trimCache()

        // Neither persisted nor emitted; the returned position is that of whichever entry won in
        // getOrCreateProgress.
        cache[episodeId] = progress

        return progress.position
    }

    fun observeUpdates(fn: (PlayerLastPosition?) -> Unit): io.reactivex.rxjava3.disposables.Disposable {
        // hide() stops subscribers from pushing into the subject; fn runs on whichever thread
        // calls onNext.
        return updates.hide().subscribe(
            fn
        )
    }

    companion object {
        private const val PLAYBACK_PROGRESS_CACHE_SIZE = 5000
    }
}
