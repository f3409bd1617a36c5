package com.pelmerel.fragments

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.test.core.app.ApplicationProvider
import app.ads.factory.AdsServiceFactory
import app.ads.factory.AdsStoreFactory
import app.ads.factory.AdsTrackerFactory
import app.analytics4.AudioEventSender
import app.audio.downloads.DownloadsModule
import app.content2.MediaItemType
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureToggle
import app.dispatchers.AppScope
import app.download2.DownloadStatus
import app.flow.ActivityHolder
import app.fragment.DownloadsFragmentBinder
import app.fragment.DownloadsFragmentInjector
import app.player.controller.PlaybackSources
import app.player.state.AccessLevel
import app.playback5.PlaybackState
import com.pelmerel.dto.AudioPlayerEpisodeItem
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import downloads.ui2.HomeViewModel
import hilttesting.TestGraphApplication
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.GatewayStandIn
import testing.idleUntil

/**
 * Job 51: with native downloads on, the downloads screen lists the downloaded episode under the
 * podcasts tab (the app's download helper and the graph's downloads interactor behind the screen's
 * view model), and the audiobooks tab leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DownloadsFragmentTest.App::class)
class DownloadsFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    class App : TestGraphApplication() {
        private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
        // Downloads on any network; collaborators the download path only notifies.
        private val settings = proxy<PlaybackState> { if (it.startsWith("is")) it == "isShuffling" else null }
        private val events = proxy<AudioEventSender> { null }
        private val scope = CoroutineScope(Dispatchers.IO)
        private val database by lazy { DownloadsModule.createDatabaseProvider(this) }
        val manager by lazy { DownloadsModule.createDownloadManager(this, database, DownloadsModule.createDownloadCache(this, database), settings) }
        val downloads by lazy {
            val tracker = DownloadsModule.createMediaDownloadTracker(this, manager, AppScope(scope, scope, scope, scope, scope), events)
            DownloadsModule.createMediaDownloadsHelper(tracker, events, settings, proxy<PlaybackSources> { null })
        }
        private val toggles = object : FeatureOverrides {
            private val on = mapOf(Feature.FEATURE_NATIVE_DOWNLOADS to FeatureToggle(Feature.FEATURE_NATIVE_DOWNLOADS, true))
            override fun getFlow() = flowOf(on)
            override fun refresh() {}
            override fun getFeature(feature: Feature) = on[feature] ?: FeatureToggle(feature, false)
            override fun getOverrides() = emptyMap<String, Boolean>()
            override fun getDefaults() = on
        }

        override val entryPoints = listOf(DownloadsFragmentInjector::class.java)
        // The graph's bindings of the downloads screen (app/di/DaggerAppComponent, cases 307-309).
        override val viewModels = mapOf<Class<*>, () -> ViewModel>(HomeViewModel::class.java to {
            HomeViewModel(AdsStoreFactory.createAdsStore(AdsTrackerFactory.createAdsTracker(ActivityHolder()), downloads, AdsServiceFactory.createAdsService(downloads)))
        })

        override fun answer(method: String, argument: Any?): Any? =
            DownloadsFragmentBinder.injectDownloadManager(argument as DownloadsFragment, toggles)
    }

    /** A Hilt activity of the test graph, as the app's tab host is, to show the screen in. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)
        override fun generatedComponent(): Any = components.generatedComponent()
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    @Test
    fun theDownloadedEpisodeIsListedUnderPodcastsOnly() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val media = GatewayStandIn.start().replace("/graphql", "/media/tone-a.wav")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val episode = AudioPlayerEpisodeItem(
            audioUrl = media, hlsUrl = null, duration = 6.0, id = "e-tech-1", source = null, startFrom = null,
            startFromDateTime = null, title = "Shipping small", type = MediaItemType.EPISODE, thumbnailUrl = "", imageUrl = "",
            streamMedia = null, introDuration = null, artist = "Max", description = null, datetime = "2025-01-06T08:00:00.000Z",
            evergreen = true, podcastId = "p-tech", podcastName = "Tech talk", accessLevel = AccessLevel.FREE, premiumBadge = null,
        )
        app.downloads.downloadItem(episode, "player", false, emptyMap())
        var started: android.content.Intent? = null
        idleUntil { shadowOf(app as Application).nextStartedService?.also { started = it } != null }
        @Suppress("DEPRECATION")
        app.manager.addDownload(started!!.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!)
        app.manager.resumeDownloads()
        idleUntil { app.downloads.getDownloadStatus("e-tech-1").state == DownloadStatus.COMPLETED }

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DownloadsFragment()).commitNow()
        idleUntil { compose.onAllNodes(androidx.compose.ui.test.hasText("Shipping small")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Shipping small").assertExists()
        compose.onNodeWithText("Max").assertExists()

        // A tab switch within 250 ms of the last one is dropped: the user picks the tab later.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        compose.onNodeWithText("Audiobooks").performClick()
        idleUntil { compose.onAllNodes(androidx.compose.ui.test.hasText("Shipping small")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Shipping small").assertDoesNotExist()
    }
}
