package app.audio.limiter

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.app.core.events.PlayerSaveErrorEventsPublisher
import com.pelmerel.persistence.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 42: the position saved while listening is in Room and is where the next session resumes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListeningProgressTest {
    @Test
    fun savedPositionOutlivesTheSessionAndBeatsAnOlderServerPosition() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val reporter = PlayerSaveErrorEventsPublisher(EventSink { }, db)
        PlaybackProgressCache(db, reporter).storeProgress("episode-1", 754)
        assertEquals(754, db.playlistDao.getPosition("episode-1")?.position)

        // A new cache is the next app session: it reads the stored row, which is newer than the
        // server's position of last year, and keeps it; a server position from the future wins.
        val nextSession = PlaybackProgressCache(db, reporter)
        assertEquals(754, nextSession.saveProgress("episode-1", 120.0, "2020-01-01T00:00:00Z"))
        assertEquals(30, PlaybackProgressCache(db, reporter).saveProgress("episode-1", 30.7, "2999-01-01T00:00:00Z"))
        db.close()
    }
}
