/*
 * Builds player failure events and queues them through the event sink. Each save error event
 * carries walEnabled, which stays null until flushPendingEvents has read the database journal
 * mode. The invalid-consumption event is also logged as an error with its payload.
 */
package com.pelmerel.app.core.events

import androidx.room.RoomDatabase
import logging.Logging
import com.pelmerel.persistence.database.AppDatabase

class PlayerSaveErrorEventsPublisher(
    private val eventsPublisher: EventSink,
    private val appDatabase: AppDatabase
) : PlayerEventReporter {
    /**
     * Null means the journal mode has not been read yet, so any event sent before
     * flushPendingEvents carries null.
     */
    private var walEnabled: Boolean? = null

    private fun getJournalMode(roomDatabase: RoomDatabase): String {
        val db = roomDatabase.openHelper.readableDatabase
        val cursor =
            db.query("PRAGMA journal_mode", arrayOf())
        return cursor.use {
            it.moveToFirst()
            return@use it.getString(0)
        }
    }

    override fun flushPendingEvents() {
        val journalMode = getJournalMode(appDatabase)
        Logging.forest.tag("PlayerProgressSaveErrorEventsPublisher")
            .d("Write-Ahead Logging (WAL) mode: $journalMode")
        // Exact, case-sensitive comparison: "wal" gives true, and any other mode, such as
        // "delete", gives false.
        walEnabled = "wal" == journalMode
    }

    override fun sendPlayerItemProgressEvent(
        itemId: String,
        position: Int,
        message: String?,
        stackTrace: String
    ) {
        eventsPublisher.addListener(
            PositionSaveErrorEvent(
                eventType = AnalyticsEvent.PLAYER_POSITION_SAVE_ERROR,
                itemId = itemId,
                position = position,
                message = message,
                stackTrace = stackTrace,
                walEnabled = walEnabled
            )
        )
    }

    override fun sendPlayerItemLastActiveSaveErrorEvent(
        itemId: String,
        message: String?,
        stackTrace: String?
    ) {
        eventsPublisher.addListener(
            ErrorEvent(
                eventType = AnalyticsEvent.PLAYER_ITEM_SAVE_ERROR,
                itemId = itemId,
                message = message,
                stackTrace = stackTrace,
                walEnabled = walEnabled
            )
        )
    }

    override fun sendPlayerItemStateChangeEvent(itemId: String, details: ConsumptionItemDetails) {
        // Unlike the other two senders, this event carries no walEnabled value.
        val event = MediaPlaybackEvent(AnalyticsEvent.ANDROID_INVALID_CONSUMPTION_ITEM, itemId, details)
        eventsPublisher.addListener(event)
        Logging.forest.tag("PlayerProgressSaveErrorEventsPublisher")
            .e("InvalidConsumption: ${event.toPayload()}")
    }

    companion object
}
