package app.analytics4

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.pelmerel.MainApplication
import dagger.hilt.EntryPoints
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppStart
import testing.idleUntil

/**
 * Job 73: the player events the media service's session listener tracks, on the app as Android
 * starts it (the manifest's MainApplication and its graph).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppStart.ProcessStart::class])
class PlayerAnalyticsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    private fun storedEvents(): List<String> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("pelmerel-database.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT eventPayload FROM eventsStorage", null).use { c -> List(c.count) { c.moveToNext(); JSONObject(c.getString(0)).getString("name") } }
        }

    // A pause and a resume of the player are queued in the app database for the batched upload.
    @Test
    fun pauseAndResumeAreQueuedForUpload() {
        val listener = EntryPoints.get(app, AppComponent::class.java).playerSessionListener

        listener.onPause()
        listener.onResume()

        idleUntil { runCatching { storedEvents().size >= 2 }.getOrDefault(false) }
        assertEquals(listOf("playerPauseEvent", "playerStopEvent"), storedEvents())
    }
}
