/*
 * Records analytics events in a local database table and uploads them in batches. storeEvent
 * merges shared metadata with per-event fields, saves the JSON as an unlocked row, emits the event
 * on a shared flow and asks for a flush one second later. Flushes run from one main-thread Handler
 * runnable, guarded by the flushing flag. Each flush locks up to 20 unlocked rows and uploads them
 * together. It deletes the rows on success or unlocks them on failure, then schedules the next
 * flush.
 */
package com.pelmerel.app.core.events

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pelmerel.app.helpers.BrazeManager
import com.pelmerel.persistence.database.AppDatabase
import app.audio.limiter.CoroutineBuilders
import app.audio.limiter.NetworkMonitor
import app.audio.limiter.PremiumStatus
import app.react.DateTimeUtils
import deeplinks.DeviceInfo
import app.diagnostics.ActivityStateHandler
import app.analytics3.AnalyticsTracker
import app.analytics3.CachedFeatures
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import app.storage.models.EventsStorage
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.UUID

class EventsServiceImpl(
    private val applicationContext: Context,
    featuresManager: AnalyticsTracker,
    private val deviceInfoHelper: DeviceInfo,
    private val networkStateService: NetworkMonitor,
    private val activityTracker: ActivityStateHandler,
    appDatabase: AppDatabase,
    private val eventsServiceApi: EventUploader,
): EventsService {
    /**
     * The value written to each row's locked column, so rows taken into an in-progress batch are
     * marked apart from waiting ones.
     */
    private enum class LockState(val value: Int) {
        Unlocked(0),
        Locked(1),
    }

    /**
     * Keys added through setUserProperties and updateConfig go into every stored event. Event
     * fields override them: if "name" is set here, the event's own name still wins in
     * globalMetadata + event.
     */
    private val globalMetadata = mutableMapOf<String, Any?>()
    private val sessionId = SessionId.sessionId
    /**
     * Stays true from the start of a flush until the upload callback or an error path resets it. A
     * runnable that fires meanwhile returns without rescheduling.
     */
    private var flushing = false
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so removeCallbacks in scheduleFlush can cancel a pending flush before a
     * new one is posted.
     */
    private val flushRunnable = Runnable {
        CoroutineBuilders.launchOnMain {
            flushPendingEvents()
        }
    }

    private val eventDao = appDatabase.eventsDao()
    private val featureFlags = CachedFeatures(featuresManager)
    /**
     * The extra buffer lets tryEmit succeed without suspending while collectors lag. When that
     * buffer is full, the emit is dropped, but the stored row is not affected.
     */
    private val eventChannel = MutableSharedFlow<ProcessedEvent>(extraBufferCapacity = 10)

    init {
        CoroutineBuilders.launchOnMain {
            try {
                // Rows left locked by a flush that never finished are released so a later batch
                // can take them again.
                eventDao.unlockAll()
            } catch (e: Exception) {
                Log.e("EventsService", e.toString())
            }
            scheduleFlush(1)
        }
        networkStateService.onChange { state ->
            val connectionTimeout = if(state.isMetered) 1 else 30
            scheduleFlush(connectionTimeout)
        }
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey("sessionId", sessionId)
            setCustomKey("deviceId", deviceInfoHelper.androidId)
            setCustomKey("buildNamespace", "store")
            setCustomKey("activityId", activityTracker.activityName)
        }
        activityTracker.handleEvent(observeEvents())
    }

    /**
     * The delay is in seconds, and the last call wins. A pending 30-second flush followed by
     * scheduleFlush(1) runs after 1 second, and the reverse order pushes it out to 30 seconds.
     */
    private fun scheduleFlush(delay: Int) {
        mainHandler.removeCallbacks(flushRunnable)
        mainHandler.postDelayed(flushRunnable, delay * 1000L)
    }

    private fun resetFlushingAndSchedule(delay: Int) {
        flushing = false
        scheduleFlush(delay)
    }

    private suspend fun flushPendingEvents() {
        if (flushing) return
        flushing = true

        try {
            if (!networkStateService.isConnected()) {
                resetFlushingAndSchedule(30)
                return
            }

            // At most 20 rows per batch, so a larger backlog drains over several 1-second rounds.
            val events = eventDao.getUnlockedEvents(20)

            val eventPayloads = mutableListOf<JSONObject>()
            val uuidsToUpdate = mutableListOf<String>()

            events.forEach { element ->
                val uuid = element.uuid
                try {
                    // The row is locked before its payload is parsed. An unparseable row is
                    // deleted for good, while any other error puts the row back to unlocked.
                    eventDao.updateLocked(uuid, LockState.Locked.value)
                    eventPayloads.add(JSONObject(element.eventPayload))
                    uuidsToUpdate.add(uuid)
                } catch (err: JSONException) {
                    // An event whose payload can't be parsed is dropped
                    Logger.tag("EventsService").error(err.message, err)
                    eventDao.deleteByUuid(uuid)
                } catch (err: Exception) {
                    Logger.tag("EventsService").error(err.message, err)
                    eventDao.updateLocked(uuid, LockState.Unlocked.value)
                }
            }

            // When nothing could be taken, such as an empty table, the next attempt is 30 seconds
            // later.
            if (uuidsToUpdate.isEmpty()) {
                resetFlushingAndSchedule(30)
                return
            }
            val uploadJson = try {
                val uploadPayload = mapOf("events" to eventPayloads).toString()
                Gson().fromJson(uploadPayload, JsonObject::class.java)
            } catch (err: Exception) {
                // The batch can't be serialized, so its events are dropped
                for (uuid in uuidsToUpdate) {
                    eventDao.deleteByUuid(uuid)
                }
                // Rethrown so the outer catch logs it and retries in 30 seconds.
                throw err
            }

            // The upload runs on the IO scheduler, and its result is handled on the main thread.
            // flushing stays true until a callback resets it, so no second batch overlaps.
            eventsServiceApi.upload(uploadJson!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        CoroutineBuilders.launchOnMain {
                            for (uuid in uuidsToUpdate) {
                                eventDao.deleteByUuid(uuid)
                            }
                            // A successful batch triggers another flush after 1 second to continue
                            // draining.
                            resetFlushingAndSchedule(1)
                        }
                    },
                    {
                        CoroutineBuilders.launchOnMain {
                            for (uuid in uuidsToUpdate) {
                                // The rows go back to unlocked so a retry 30 seconds later picks
                                // them up again.
                                eventDao.updateLocked(uuid, LockState.Unlocked.value)
                            }
                            resetFlushingAndSchedule(30)
                        }
                    }
                )
        } catch (err: Exception) {
            Logger.tag("EventsService").error(err.message, err)
            resetFlushingAndSchedule(30)
        }
    }

    private suspend fun storeEvent(
        name: String,
        payload: MutableMap<String, Any?>,
        hybrid: Boolean = false,
    ) {
        try {
            val uuid = UUID.randomUUID().toString()
            val store = PremiumStatus.currentData
            // Falls back to an empty string when no current user data exists.
            val userId = store?.id ?: ""

            // These fields are written into the caller's map itself, so the Braze call and the
            // emitted ProcessedEvent also carry them.
            payload["deviceManufacturer"] = Build.MANUFACTURER
            payload["deviceModel"] = Build.MODEL
            payload["networkConnected"] = networkStateService.isConnected()
            payload["hybrid"] = hybrid

            val event = mapOf(
                "name" to name,
                "deviceId" to deviceInfoHelper.androidId,
                "deviceVersion" to deviceInfoHelper.sdkInt,
                "uuid" to uuid,
                "datetime" to DateTimeUtils.nowIsoInstant(),
                "payload" to payload,
                "sessionId" to sessionId,
                "activityId" to activityTracker.activityName,
                "source" to "android",
                "variations" to featureFlags.featureMap,
                "networkStatus" to networkStateService.observe().value.key,
                "version" to "2.67.0",
                "userId" to userId
            )

            val eventPayload = globalMetadata + event
            val eventPayloadStr = JSONObject(eventPayload).toString()

            BrazeManager.logEvent(applicationContext, name, payload)

            eventDao.insert(
                EventsStorage(
                    uuid = uuid,
                    datetime = Date(),
                    eventPayload = eventPayloadStr,
                    locked = LockState.Unlocked.value,
                )
            )

            // The emit and the flush request happen only after the insert. If the insert throws,
            // the catch below logs the error and nothing is emitted.
            eventChannel.tryEmit(ProcessedEvent(name, payload))
            scheduleFlush(1)
        } catch (err: Exception) {
            Logger.tag("EventsService").error(err.message, err)
        }
    }

    override fun setUserProperties(metadata: Map<String, Any?>) {
        // Shares the map with updateConfig. A later value for the same key replaces the earlier
        // one.
        globalMetadata.putAll(metadata)
    }

    override suspend fun callBridgeMethod(name: String, map: ReadableMap) {
        val payload = map.toHashMap()
        // hybrid is set to true only for events that arrive through this bridge method.
        storeEvent(name, payload, hybrid = true)
    }

    override fun trackEvent(event: AnalyticsEvent, payload: Map<String, Any?>) {
        // Storing happens in a main-thread coroutine, so the caller returns before the row is
        // written. Copying the payload keeps the caller's map from being changed by storeEvent.
        CoroutineBuilders.launchOnMain {
            storeEvent(event.eventName, payload.toMutableMap())
        }
    }

    override fun observeEvents(): Flow<ProcessedEvent> {
        return eventChannel
    }

    override fun updateConfig(metadata: ReadableMap) {
        globalMetadata.putAll(metadata.toHashMap())
    }

    companion object
}
