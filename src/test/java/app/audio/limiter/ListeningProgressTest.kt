package app.audio.limiter

import android.app.Application
import androidx.room.Room
import androidx.media3.common.MediaItem
import app.data.api.ShowApi
import app.di4.AudioPlaybackEventTracker
import app.dispatchers.ApiProvider
import app.dispatchers.AppScope
import app.model3.ListenPlayerType
import app.modal.builders.ModalBundleFactory
import app.playback.settings.PlayerSettings
import app.player.state.PlaybackAction
import app.storage.models.PlayerPlayEvent
import app.ui.state.DismissState
import app.usecase2.FetchCurrentUserUseCase
import app.usecase2.PlayEventsUseCase
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.services.AudioPlayerReporterService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import outcome.AppError
import outcome.Either
import java.util.concurrent.CopyOnWriteArrayList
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

/**
 * Job 42: the position saved while listening is in Room and is where the next session resumes;
 * the listened interval goes out in a batch.
 */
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

    // The tracker turns a start at 10 s and a finish at 40 s into one play event; the reporter keeps
    // it in Room until its batch has gone out, and the listen-tracking batch carries it.
    @Test
    fun aListenedIntervalGoesOutInABatchAndLeavesTheStore() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val sent = CopyOnWriteArrayList<Any?>()
        val gateway = object : ShowApi {
            override suspend fun fetchShows() = Either.Left(AppError.Cancelled)
            override suspend fun fetchShowsByIds(ids: List<Any?>): Either<Any, Any> { sent.addAll(ids); return Either.Right(Unit) }
        }
        val scopes = ApiProvider { CoroutineScope(it) }
        val io = CoroutineScope(Dispatchers.IO)
        val online = ConnectivityMonitor(app, AppScope(io, io, io, io, io))
        val reporter = AudioPlayerReporterService(online, db, PlayEventsUseCase(gateway, scopes)) { }
        val bridge = object : AnalyticsBridge {
            override fun setUserProperties(properties: Map<String, Any>) {}
            override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any = Unit
            override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, *>) {}
            override fun observeEvents() = emptyFlow<Any>()
            override fun updateConfig(readableMap: ReadableMap) {}
        }
        val host = object : DefaultReactNativeHost(app) {
            override fun getPackages() = emptyList<com.facebook.react.ReactPackage>()
            override fun getUseDeveloperSupport() = false
        }
        val startup = object : DismissState { override fun isDismissed() = true; override fun reset() {} }
        val settings = StoppedPlayerSettings()
        val limiter = AudioPlayerLimiterService(app, settings, ModalBundleFactory(ModalsService(host, bridge), app),
            bridge, AppLifecycleObserver(bridge), FetchCurrentUserUseCase(gateway, scopes), startup)
        val errors = PlayerSaveErrorEventsPublisher(EventSink { }, db)
        val tracker = AudioPlaybackEventTracker(limiter, db, PlaybackProgressCache(db, errors), reporter, errors, scopes)

        tracker.createStartEvent(MediaItem.Builder().setMediaId("episode-1").build(), 10_000, 60_000)
        tracker.finishPlayback(40, 60, PlaybackAction.PAUSE, ListenPlayerType.ANDROID)

        val deadline = System.currentTimeMillis() + 20_000
        while ((sent.isEmpty() || db.reactionDao.getAll().isNotEmpty()) && System.currentTimeMillis() < deadline) Thread.sleep(100)
        val event = sent.single() as PlayerPlayEvent
        assertEquals(listOf("episode-1", "start", 10, "pause", 40, 60), with(event) { listOf(episodeId, fromAction, fromTime, toAction, toTime, duration) })
        assertEquals(emptyList<PlayerPlayEvent>(), db.reactionDao.getAll())
        db.close()
    }
}
