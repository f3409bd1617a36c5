package app.ads

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads.settings.DorteVoSettingsRepository
import app.audio.limiter.ConnectivityMonitor
import app.content2.MediaItemType
import app.data.api.PodcastRepositoryImpl
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureToggle
import app.dispatchers.AppScope
import app.gating.Requirement
import app.gating.RequirementFactory
import app.gating.RequirementType
import app.player.state.AccessLevel
import app.react.events.ReactUserDataBridge
import app.repository.factory.DataModule
import app.usecase.DorteVoModule
import app.usecase2.UseCaseFactory
import authtesting.AuthGateway
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.persistence.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Proxy
import com.pelmerel.dto.AudioPlayerItem
import app.queue.PreparableItem
import app.player.state.PlaybackState2
import app.playback3.toMediaItem
import app.dortevo.DorteVoViewModel
import app.designsystem.dialogs.DialogButton
import app.dialog.DialogState
import android.os.Looper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.AppError
import outcome.Either
import testing.GatewayStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioRecommendationsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val appScope = AppScope(scope, scope, scope, scope, scope)

    private fun signedInClient() = AuthGateway().guestClient()

    // The listener's recommendation setting, on and checked against the current opt-out campaign.
    private val allowed = object : DorteVoSettingsRepository {
        var on = true
        override fun isEnabled() = on
        override fun setEnabled(enabled: Boolean) { on = enabled }
        override fun getOptOutVersion() = "ads_opt_out_V1"
        override fun setOptOutVersion(version: String) {}
    }

    private val toggles = object : FeatureOverrides {
        override fun getFlow() = emptyFlow<Map<Feature, FeatureToggle>>()
        override fun refresh() {}
        override fun getFeature(feature: Feature) = FeatureToggle(feature, feature == Feature.FEATURE_AUDIO_RECOMMENDATIONS)
        override fun getOverrides() = emptyMap<String, Boolean>()
        override fun getDefaults() = emptyMap<Feature, FeatureToggle>()
    }

    private val toggledOn = object : RequirementFactory {
        override fun create(type: RequirementType) = object : Requirement { override fun createFlow() = flowOf(true) }
    }

    private val failed = mutableListOf<String>()
    private val reported = mutableListOf<String>()
    private val publisher = object : AudioPlayerAdListener {
        override fun onAdClicked(audioPlayerAdItem: AudioPlayerAdItem, clickUrl: String) { reported += "clicked $clickUrl" }
        override fun onAdCompleted(audioPlayerAdItem: AudioPlayerAdItem) {}
        override fun onAdFailed(errorMessage: String) { failed += errorMessage }
        override fun onAdImpression(audioPlayerAdItem: AudioPlayerAdItem) {}
        override fun onAdSkipped(audioPlayerAdItem: AudioPlayerAdItem) { reported += "skipped ${audioPlayerAdItem.origin.id}" }
    }

    private inline fun <reified T> recorded(calls: MutableList<String>, vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.firstOrNull()?.let { " " + ((it as? AudioPlayerItem)?.id ?: it) } ?: "")
            answers.toMap()[method.name]
        } as T

    private fun runUntil(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val episode = AudioPlayerEpisodeItem("http://localhost:4000/media/e-tech-1.mp3", null, 60.0, "e-tech-1", null, 0.0, null,
        "Shipping small", MediaItemType.EPISODE, "t", "i", null, null, "Max Ortiz", null, "2025-01-06", null, "p-tech", "Signal and Noise", AccessLevel.FREE, null)

    // Job 48: after the number of episodes the gateway's occurrence settings give (2), the player
    // gets the recommendation for the podcast playing; a played recommendation is stored, and its
    // podcast is not recommended again within the reoccurrence days.
    @Test
    fun recommendationFollowsOccurrenceSettingsAndListenedAds() = runBlocking {
        GatewayStandIn.start()
        val client = signedInClient()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val host = object : DefaultReactNativeHost(context) {
            override fun getPackages() = emptyList<ReactPackage>()
            override fun getUseDeveloperSupport() = false
        }
        val follows = UseCaseFactory.createSubscriptionUseCase(PodcastRepositoryImpl(ReactUserDataBridge(host), client))
        val network = ConnectivityMonitor(context, appScope)
        val policy = DorteVoModule.provideAdsAvailabilityManager(toggles, allowed, network)
        val ads = DorteVoModule.provideDorteVoManager(DataModule.provideRepository(client, db), publisher, appScope, follows, policy, toggledOn)
        // The monitor learns the device's network a moment after it starts; recommendations load
        // only when it is online.
        for (attempt in 1..50) if (!network.isConnected()) delay(100)
        ads.start()

        // Once the recommendations have loaded, a found one starts the count of episodes again.
        var found = ads.loadItem(episode)
        for (attempt in 1..100) if (found !is Either.Right) { delay(100); found = ads.loadItem(episode) }
        val ad = (found as? Either.Right)?.value ?: error("no recommendation: $found, online ${network.isConnected()}")
        assertEquals("e-tech-1" to "p-hist", ad.id to ad.origin.id)
        assertEquals(listOf(AppError.Unspecified, AppError.Unspecified), List(2) { (ads.loadItem(episode) as Either.Left).value })
        assertEquals("p-hist", (ads.loadItem(episode) as Either.Right).value.origin.id)

        ads.playAd(ad)
        for (attempt in 1..50) if (db.analyticsDao().getAll().first().isEmpty()) delay(100)
        assertEquals(listOf("p-hist"), db.analyticsDao().getAll().first().map { it.adCategory })
        failed.clear()
        repeat(2) { ads.loadItem(episode) }
        assertEquals(AppError.InternalError("Ad not found"), (ads.loadItem(episode) as Either.Left).value)
        assertEquals(listOf("e-tech-1"), failed)
    }

    // Job 48, the screen: the recommendation shows the ad and becomes playable once its podcast's
    // episode is found; Play prepares that episode, and "Stop personal recommendations" asks first,
    // then turns recommendations off, pauses the ad and reports it skipped.
    @Test
    fun recommendationScreenPlaysOrStops() = runBlocking {
        GatewayStandIn.start()
        val client = signedInClient()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = DataModule.provideRepository(client, db)
        val ad = repository.listenedAds.first { it.isNotEmpty() }.getValue("p-tech").first()
        val calls = mutableListOf<String>()
        val player = recorded<app.player.controller.Player>(calls, "getPlaybackStateFlow" to MutableStateFlow(
            PlaybackState2.getDefault().copy(currentMediaItem = ad.toMediaItem(), duration = 30_000, isPlaying = true)))
        val host = object : DefaultReactNativeHost(context) {
            override fun getPackages() = emptyList<ReactPackage>()
            override fun getUseDeveloperSupport() = false
        }
        val podcasts = PodcastRepositoryImpl(ReactUserDataBridge(host), client)
        val follow = app.dortevo.DorteVoModule.createAdPodcastFollowManager(UseCaseFactory.createSubscriptionUseCase(podcasts),
            UseCaseFactory.createPodcastFollowUseCase(podcasts, recorded(mutableListOf(), "provide" to scope)), publisher)
        val screen = DorteVoViewModel(app.dortevo.DorteVoModule.createDorteVoController(
            player, recorded<PreparableItem>(calls), allowed, follow, publisher, repository))

        runUntil { (screen.state.value as? DialogState.DefaultDialogState)?.startArguments?.canPlay == true }
        assertEquals(ad.title, screen.state.value.startArguments.title)
        screen.callbacks.playAdOrigin()
        runUntil { calls.any { it.startsWith("prepareItem") } }
        val episode = calls.single { it.startsWith("prepareItem") }.removePrefix("prepareItem ")
        assertEquals(listOf("clicked $episode"), reported)
        assertTrue(episode.startsWith("e-hist"))

        screen.callbacks.stopAds()
        runUntil { screen.state.value.dialogType == DialogState.DialogType.AlternateDialogType }
        screen.callbacks.onDialogResult(DialogButton.POSITIVE)
        runUntil { "pause" in calls }
        assertEquals(false to "skipped p-hist", allowed.on to reported.last())
    }
}
