/*
 * Runs DownloadsAutoDeleteManager against a real DownloadSettingsRepository, an in-memory download
 * index holding one completed episode "ep1", and an in-memory table of played marks. Settings
 * writes go through an async store, so the test polls until each write reads back. The lifecycle
 * observer is put in the foreground before the manager is built. play() is called twice: while
 * isMuted reads false nothing is removed. After isMuted is set true, the second play() must remove
 * "ep1" with the AUTO_DELETE source and empty the marks table.
 */
package app.audio.downloads

import android.app.Application
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.test.core.app.ApplicationProvider
import app.analytics4.AudioEventSender
import app.audio.limiter.AppLifecycleObserver
import app.content2.MediaItemType
import app.datastore.AppStateProvider
import app.datastore.ConfigProvider
import app.datastore.SessionProvider2
import app.dispatchers.AppScope
import app.download2.DownloadItemEvent
import app.download2.DownloadStatus
import app.player.controller.PlaybackSources
import app.playback5.DownloadSettingsRepository
import app.storage.models.PlayerRalteTraTimestamp
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.dto.AudioPlayerItem
import app.playback.db.PlayedTimestampDao
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.settingsPair

/**
 * Download settings kept through the app's settings storage, and auto-delete removing a download
 * played more than an hour ago while the app is in the foreground.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsAutoDeleteTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * All five AppScope slots share one IO scope, which the test never cancels.
     */
    private val appScope = AppScope(scope, scope, scope, scope, scope)
    private val settings = DownloadSettingsRepository(settingsPair(
        AppStateProvider.provideAppState(ConfigProvider.provideConfig(context), SessionProvider2.provideSession(context)), appScope))

    // The media3 download index stands here: one finished download, and what is removed from it.
    private val removed = mutableListOf<Pair<String, String?>>()
    /**
     * Only getItems, remove and getDownloadState carry behaviour; every other member returns an
     * empty or default answer. getDownloadState calls single() on getItems, so it throws unless
     * there is exactly one item.
     */
    private val index = object : DownloadRepository {
        // The item answers "getId" with "ep1", which matches the id under which the index lists
        // it; every other method returns null.
        private val item = proxy<AudioPlayerItem> { if (it == "getId") "ep1" else null }
        override fun getItems() = listOf(DownloadItemEvent.DownloadItem("ep1", item, MediaItemType.EPISODE, DownloadStatus.COMPLETED, 0.0))
        // Records each removal as an (id, source) pair and reports success; the map argument is
        // ignored.
        override fun remove(str: String, str2: String?, map: Map<String, Any>): Boolean { removed += str to str2; return true }
        override fun getDownloadState(playerItemId: String) = getItems().single().toState()
        override fun addItems(vararg mediaItemTypeArr: MediaItemType) {}
        override fun addListener(screenType: ScreenType?) {}
        override fun cancel(str: String, str2: String?, map: Map<String, Any>) = false
        override fun clearItem(str: String) {}
        override fun enqueueAll(mediaItemTypeArr: Array<MediaItemType>, screenType: ScreenType?) {}
        override fun getFormat(str: String): MediaItem? = null
        override fun getElapsedTime() = 0L
        override fun getProgressPercent(str: String): Int? = null
        override fun getStatusFlow() = MutableSharedFlow<DownloadItemEvent>()
        override fun isDownloaded(playerItemId: String) = true
        override fun removeItems(vararg mediaItemTypeArr: MediaItemType) {}
        override fun pauseItem(playerItemId: String) {}
        override fun resumeItem(playerItemId: String) {}
        override fun setPaused(z: Boolean) {}
        override fun updateFormat(format: MediaItem, z: Boolean) {}
    }

    /**
     * Every bridge call is a no-op or returns null or an empty flow, so AppLifecycleObserver can
     * be built without sending any events.
     */
    private val noEvents = object : AnalyticsBridge {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, Any>) {}
        override fun observeEvents() = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }

    // Collaborators this path doesn't call answer by method name.
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun settingsAreKeptAndOldPlayedDownloadsAreDeleted() = runBlocking {
        // These writes go out before any reads, and the first read only passes once the isPlaying
        // write has landed.
        settings.isPlaying = true
        settings.setCastActive(true)
        // isPlaying is written through the async store: wait for the write to land.
        withTimeout(20_000) { while (!settings.isPlaying) delay(10) }
        // The removal check below relies on isMuted reading false at this point.
        assertTrue(settings.isShuffling)
        assertFalse(settings.isMuted)

        // The played marks' table: one mark two hours old.
        val dao = object : PlayedTimestampDao {
            // The mark is dated now minus 2 × 3,600,000 = 7,200,000 ms, so getOlderThanHours(1)
            // returns it.
            val rows = mutableListOf(PlayerRalteTraTimestamp("ep1", Date(System.currentTimeMillis() - 2 * 3_600_000)))
            override suspend fun insert(timestamp: PlayerRalteTraTimestamp) { rows += timestamp }
            override suspend fun getAll() = rows.toList()
            // The L suffix makes the product a Long; as an Int, hours × 3,600,000 overflows from
            // 597 hours upward. For example, hours = 1 keeps rows dated before now − 3,600,000 ms.
            override suspend fun getOlderThanHours(hours: Int) = rows.filter { it.datetime.time < System.currentTimeMillis() - hours * 3_600_000L }
            override suspend fun deleteById(id: String) { rows.removeAll { it.id == id } }
            override suspend fun deleteOlderThanDays(days: Int) {}
            override suspend fun deleteAll() = rows.clear()
        }
        // onForeground runs before the manager receives the observer, so the manager sees the app
        // in the foreground from the start.
        val lifecycle = AppLifecycleObserver(noEvents).apply { onForeground() }
        val controller = MediaDownloadsHelperImpl(index, settings, proxy<AudioEventSender> { null }, proxy<PlaybackSources> { null })
        val autoDelete = DownloadsAutoDeleteManager(settings, controller, dao, appScope, lifecycle)

        autoDelete.play()
        // A fixed 500 ms pause gives play()'s background work time to act before the test checks
        // that nothing was removed.
        Thread.sleep(500)
        assertEquals(emptyList<Any>(), removed)

        // Enabled, it removes the download and its played mark.
        settings.isMuted = true
        // Polls up to 20 × 100 ms = 2 s for the async write; if it never lands, nothing fails
        // here, and the removal assertion fails instead.
        repeat(20) { if (!settings.isMuted) Thread.sleep(100) }
        autoDelete.play()
        // Waits up to 50 × 100 ms = 5 s for the removal to be recorded.
        repeat(50) { if (removed.isEmpty()) Thread.sleep(100) }
        assertEquals(listOf("ep1" to ScreenType.AUTO_DELETE.source), removed)
        // getAll is a suspend function and is called here inside runBlocking; polls for up to 5 s
        // until the mark is gone.
        repeat(50) { if (dao.getAll().isNotEmpty()) Thread.sleep(100) }
        assertTrue(dao.getAll().isEmpty())
        // Only reached if every assertion passed.
        autoDelete.stop()
    }
}
