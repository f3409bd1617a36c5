/*
 * Stores and restores playback queues and the last active item, returning every result as an
 * Either so that callers never see a thrown runtime exception. Queue contents pass through the app
 * database as serialized bundles, with one record per item, and queue title and autoplay come from
 * separate metadata looked up by the variant's value. Start positions for restored items are
 * computed through the playback event tracker, which also supplies and receives the last active
 * item. Each method catches its own failure, logs it under one tag in most methods, and turns it
 * into an internal error.
 */
package app.queue

import app.storage.models.PlayerQueueMetadata
import app.bridge.toBundle
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.persistence.database.AppDatabase
import app.util.DurationConverter
import java.util.UUID
import logging.Logger
import outcome.AppError
import outcome.Either
import app.di4.AudioPlaybackEventTracker
import app.theme.MediaQueue
import app.theme.MediaQueueItem
import app.theme.QueueMode
import app.theme.ThemeVariant
import app.theme.toQueueMode
import queueutil.isWithinThirtyDays
import queueutil.toQueueType
import app.audio.limiter.AudioPlayerItemMapper
import app.audio.limiter.BundleSerializer
import app.storage.models.PlayerLastActive
import storage.QueueKind
import app.usecase2.CoroutineUseCase

class QueueRepository(
    private val audioPlayerDatabase: AudioPlaybackEventTracker,
    private val appDatabase: AppDatabase
) : PlayerRepository {
    /**
     * The queue's title and autoplay flag come from the metadata record, and its items come from
     * the records returned for the variant's queue type.
     */
    override suspend fun loadItem(name: ThemeVariant): Either<AppError, MediaQueue> {
        return try {
            val metadata = appDatabase.impressionDao().getByKey(name.value)
            val records = appDatabase.subscriptionDao.deleteByName(name.toQueueType().value)

            // A record is dropped when its bundle does not deserialize or the mapper returns null.
            // Three records with one bad bundle therefore give a queue of two, still in the order
            // the DAO returned them.
            val items = records.mapNotNull { json ->
                BundleSerializer.deserialize(json.bundle)
                    ?.let { AudioPlayerItemMapper.fromBundle2(it) }
            }

            // With no metadata, the title is empty and autoplay defaults to true. Each item's
            // start offset is taken from the tracker, with the expiry check bypassed.
            val mediaQueue = MediaQueue(
                name = name,
                queueType = name.toQueueMode(),
                title = metadata?.title.orEmpty(),
                autoplay = metadata?.isAutoplay ?: true,
                items = items.map { item ->
                    MediaQueueItem(
                        audioPlayerItem = item,
                        startFrom = item.getLastSavedPosition(isPrefetch = true),
                        queueName = name,
                        queueType = name.toQueueMode()
                    )
                }
            )

            Either.Right(mediaQueue)
        } catch (e: RuntimeException) {
            Logger.tag("MEDIA_QUEUE_REPOSITORY").debug(e.message)
            Either.Left(AppError.InternalError(e.message))
        }
    }

    /**
     * Writes each item as a separate record under the queue type's value.
     */
    override suspend fun saveItem(queue: MediaQueue): Either<AppError, CoroutineUseCase.UpdateSuccess> {
        return try {
            val queueType = queue.name.toQueueType()
            appDatabase.subscriptionDao.getByCode(queueType.value)

            // The sort index is the item's position in the queue, taken before serialization. If
            // the item at index 1 of three fails to serialize, the stored indices are 0 and 2.
            queue.items.forEachIndexed { index, mediaQueueItem ->
                val bundle = mediaQueueItem.audioPlayerItem.toWritableMap().toBundle()
                // A null serialization skips the item without reporting an error, and every record
                // gets a new random id. If a later insert throws, records inserted before it are
                // not removed here, and the caller receives an internal error.
                BundleSerializer.serialize(bundle)?.let { serialized ->
                    val record = PlayerLastActive(
                        id = UUID.randomUUID().toString(),
                        episodeId = mediaQueueItem.audioPlayerItem.id,
                        type = queueType.value,
                        bundle = serialized,
                        sortIndex = index
                    )
                    appDatabase.subscriptionDao.insertEntry(record)
                }
            }

            Either.Right(CoroutineUseCase.UpdateSuccess())
        } catch (e: RuntimeException) {
            Logger.tag("MEDIA_QUEUE_REPOSITORY").debug(e.message)
            Either.Left(AppError.InternalError(e.message))
        }
    }

    /**
     * Restores only the single last active item. It is always tagged as a manual queue under the
     * primary variant.
     */
    override suspend fun loadAllItems(): Either<AppError, MediaQueueItem> {
        return try {
            val lastActiveItem = audioPlayerDatabase.loadLastPosition()

            if (lastActiveItem != null) {
                Either.Right(
                    MediaQueueItem(
                        audioPlayerItem = lastActiveItem,
                        startFrom = lastActiveItem.getLastSavedPosition(isPrefetch = true),
                        queueType = QueueMode.MANUAL,
                        queueName = ThemeVariant.PRIMARY
                    )
                )
            } else {
                // A missing item is reported as Cancelled rather than as an error.
                Either.Left(AppError.Cancelled)
            }
        } catch (e: RuntimeException) {
            Logger.tag("MEDIA_QUEUE_REPOSITORY").debug(e.message)
            Either.Left(AppError.InternalError(e.message))
        }
    }

    /**
     * Unlike the other methods, this catches every Exception and logs nothing.
     */
    override suspend fun findItemByKey(key: String): Either<AppError, CoroutineUseCase.UpdateSuccess> {
        return try {
            appDatabase.subscriptionDao.getByKey(key)
            Either.Right(CoroutineUseCase.UpdateSuccess())
        } catch (e: Exception) {
            Either.Left(AppError.InternalError(e.message))
        }
    }

    override suspend fun deleteItem(item: MediaQueueItem): Either<AppError, CoroutineUseCase.UpdateSuccess> {
        return try {
            audioPlayerDatabase.saveLastActiveItem(item.audioPlayerItem)
            Either.Right(CoroutineUseCase.UpdateSuccess())
        } catch (e: RuntimeException) {
            Logger.tag("MEDIA_QUEUE_REPOSITORY").debug(e.message)
            Either.Left(AppError.InternalError(e.message))
        }
    }

    override suspend fun saveProgress(mode: QueueMode): Either<AppError, CoroutineUseCase.UpdateSuccess> {
        return try {
            // Only MANUAL selects the secondary queue kind, and any other mode selects the primary
            // one.
            val queueKind = if (mode == QueueMode.MANUAL) {
                QueueKind.SECONDARY_QUEUE
            } else {
                QueueKind.PRIMARY_QUEUE
            }

            appDatabase.subscriptionDao.getByCode(queueKind.value)

            Either.Right(CoroutineUseCase.UpdateSuccess())
        } catch (e: RuntimeException) {
            Logger.tag("MEDIA_QUEUE_REPOSITORY").debug(e.message)
            Either.Left(AppError.InternalError(e.message))
        }
    }

    override suspend fun AudioPlayerItem.getLastSavedPosition(isPrefetch: Boolean): Long {
        return computePlaybackOffset(this, isPrefetch)
    }

    /**
     * Asks the tracker for the item's position in seconds, based on its start point and start
     * time. The position is returned in milliseconds when bypassExpiry is true or when
     * isWithinThirtyDays is false for the item's duration. Otherwise the result is 0, so playback
     * restarts. Both call sites in this class pass true, so the position converted by
     * secondsToMillis is returned there.
     */
    private suspend fun computePlaybackOffset(item: AudioPlayerItem, bypassExpiry: Boolean): Long {
        val positionSeconds = audioPlayerDatabase.saveLastPosition(
            audioPlayerItemId = item.id,
            startFrom = item.startFrom,
            startFromDateTime = item.startFromDateTime
        )

        return if (bypassExpiry || !isWithinThirtyDays(
                duration = item.duration.toInt(),
                startFrom = positionSeconds
            )
        ) {
            DurationConverter.instance.secondsToMillis(positionSeconds.toLong())
        } else {
            0L
        }
    }
}

/** Whether the stored queue plays on by itself. */
private val PlayerQueueMetadata.isAutoplay get() = autoplay
