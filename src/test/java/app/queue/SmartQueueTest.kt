package app.queue

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics4.PlayerEventTracker
import app.content2.MediaItemType
import app.dispatchers.AppScope
import app.gating.Requirement
import app.gating.RequirementFactory
import app.gating.RequirementType
import app.playback.settings.PlayerSettings
import app.player.control.DalnoTiaRepository
import app.player.state.AccessLevel
import app.theme.MediaQueue
import app.theme.MediaQueueItem2
import app.theme.QueueMode
import app.theme.ThemeVariant
import authtesting.AuthGateway
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.Either
import testing.GatewayStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartQueueTest {
    // A listener signed in as a preregistered user, as the app's start does.
    private fun signedInClient() = AuthGateway().guestClient()

    private val storedQueue = object : PlayerRepository {
        override suspend fun deleteItem(item: MediaQueueItem2) = Either.Right(app.usecase2.CoroutineUseCase.UpdateSuccess())
        override suspend fun findItemByKey(key: String) = Either.Right(app.usecase2.CoroutineUseCase.UpdateSuccess())
        override suspend fun AudioPlayerItem.getLastSavedPosition(isPrefetch: Boolean) = 0L
        override suspend fun loadAllItems() = Either.Left(outcome.AppError.Cancelled)
        override suspend fun loadItem(name: ThemeVariant) = Either.Right(MediaQueue.create(name))
        override suspend fun saveItem(queue: MediaQueue) = Either.Right(app.usecase2.CoroutineUseCase.UpdateSuccess())
        override suspend fun saveProgress(mode: QueueMode) = Either.Right(app.usecase2.CoroutineUseCase.UpdateSuccess())
    }

    private val settings = object : PlayerSettings {
        override var subtitleTrack = PlayerEventTracker.PlayerListeningMetadata()
        override var position = 0
        override var isLooping = false
        override var repeatMode = 0
        override var isPlaying = true
        override val isLoopingFlow = emptyFlow<Boolean>()
        override var isShuffling = false
        override var volume = 1f
    }

    private val signedIn = object : RequirementFactory {
        override fun create(type: RequirementType) = object : Requirement { override fun createFlow() = flowOf(true) }
    }

    private val bridge = object : AnalyticsBridge {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any = Unit
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, *>) {}
        override fun observeEvents() = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }

    // Playing an episode asks the gateway for a smart queue on it; the generated items follow the
    // episode in the play queue.
    @Test
    fun playingAnEpisodeQueuesTheGeneratedSmartQueue() {
        GatewayStandIn.start()
        val io = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val scope = AppScope(io, io, io, io, io)
        // The queue as QueueModule wires it: the smart queue over the gateway with the intros'
        // repository, the manual queue, and the master queue over both.
        val intros = DalnoTiaRepository(ApplicationProvider.getApplicationContext())
        val smartQueue = QueueModule.provideSmartQueueManager(
            QueueModule.provideSmartQueueRepository(signedInClient(), intros), storedQueue, scope, settings, signedIn)
        val events = QueueModule.provideQueueEventPublisher(bridge)
        val manualQueue = QueueModule.provideObbeTraManager(storedQueue, scope, events)
        val queue = QueueModule.provideMasterQueueManager(smartQueue, storedQueue, manualQueue, scope, events)
        val episode = AudioPlayerEpisodeItem("http://localhost:4000/media/e-tech-1.mp3", null, 60.0, "e-tech-1", null, 0.0, null, "One",
            MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2025-01-06", null, "p-tech", "Tech", AccessLevel.FREE, null)

        queue.prepareNewItem(episode, 0L, false)

        val deadline = System.currentTimeMillis() + 15_000
        while (queue.items.size < 3 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("e-tech-1", "e-tech-2", "e-tech-3"), queue.items.map { it.audioPlayerItem.id })
        assertEquals(listOf(QueueMode.MANUAL, QueueMode.SMART, QueueMode.SMART), queue.items.map { it.queueType })
        assertEquals("e-tech-1", queue.currentItem?.audioPlayerItem?.id)
    }
}
