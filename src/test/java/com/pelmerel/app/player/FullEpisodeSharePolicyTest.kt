/*
 * Checks FullEpisodeSharePolicy against the real share-tooltip store, a player event listener that
 * only counts release calls, and feature toggles fixed on or off. The one test drives the policy
 * through registerCallback, passing an episode and a callback that reports whether the prompt was
 * shown. It then reads the outcome from three places: the prompt counter, the stored remaining
 * time and the release count. The order of calls matters, because every step sees the timestamp
 * the earlier steps left in the store.
 */
package com.pelmerel.app.player

import android.app.Application
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.test.core.app.ApplicationProvider
import app.analytics4.PlayerEventListener
import app.api.di.SettingsModule
import app.content2.MediaItemType
import app.datastore.AppStateProvider
import app.datastore.ConfigProvider
import app.datastore.SessionProvider2
import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.devmenu.featuretoggles.FeatureToggle
import app.model3.StreamMediaType
import app.player.state.AccessLevel
import app.settings2.SettingsStoreFactory
import com.pelmerel.dto.AudioPlayerEpisodeItem
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.settingsPair

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullEpisodeSharePolicyTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    // The share-tooltip store over the app's settings storage, as SettingsModule wires it.
    private val store = SettingsStoreFactory.createShareTooltipStore(settingsPair(
        AppStateProvider.provideAppState(ConfigProvider.provideConfig(context), SessionProvider2.provideSession(context))))

    /**
     * Counts release() calls on the listener handed to the policy; the test expects exactly one,
     * after the single prompt that was shown.
     */
    private var released = 0
    private val events = object : PlayerEventListener {
        override fun release() { released++ }
        override fun onDownloadStateChanged(played: Boolean, id: String, streamMediaType: StreamMediaType?, source: String?) {}
        override fun onPlayerError(mediaItem: MediaItem?, error: PlaybackException) {}
        override fun onPlayerStarted(rate: String, mediaItem: MediaItem?) {}
        override fun onTrackChanged(id: String, title: String) {}
        override fun onPlayerReady(mediaItem: MediaItem?) {}
        override fun onTrackEvent(id: String, podcastName: String, categoryTitle: String, podcastId: String, streamMediaType: StreamMediaType?, episodeTitle: String) {}
        override fun onPositionChanged(mediaItem: MediaItem?, isDownloaded: Boolean, intTimeToPlay: Long?, playerPayload: Map<String, Any?>) {}
    }

    /**
     * Every feature reads as `on`, with an empty flow, overrides and defaults, so the policy sees
     * the feature as simply on or off.
     */
    private fun toggles(on: Boolean) = object : FeatureOverrides {
        override fun getFlow() = emptyFlow<Map<Feature, FeatureToggle>>()
        override fun refresh() {}
        override fun getFeature(feature: Feature) = FeatureToggle(feature, on)
        override fun getOverrides() = emptyMap<String, Boolean>()
        override fun getDefaults() = emptyMap<Feature, FeatureToggle>()
    }

    /**
     * Only the access level varies; the positional arguments follow the constructor order that the
     * named call in RNRecallListViewTest shows.
     */
    private fun episode(level: AccessLevel) = AudioPlayerEpisodeItem("http://localhost:4000/a.mp3", null, 120.0, "e1", null, 0.0, null,
        "Title", MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2024-01-01", null, "p1", "Podcast", level, null)

    // Job 49: the full-episode share prompt comes up for a paid episode at most once in three
    // days, only while the feature is on; a prompt that was not shown (callback false) stays due.
    @Test
    fun sharePromptForPaidEpisodesEveryThreeDays() {
        var prompts = 0
        val shown = { prompts++; true }
        // Neither a premium episode with the feature off nor a free episode with it on brings the
        // prompt up, so prompts stays 0.
        FullEpisodeSharePolicy(store, events, toggles(false)).registerCallback(episode(AccessLevel.PREMIUM), shown)
        val policy = FullEpisodeSharePolicy(store, events, toggles(true))
        policy.registerCallback(episode(AccessLevel.FREE), shown)
        assertEquals(0, prompts)

        // A callback returning false leaves the stored time at -1, so the prompt is still due for
        // the next paid episode.
        policy.registerCallback(episode(AccessLevel.PREMIUM)) { false }
        assertEquals(-1L, store.getRemainingTime())
        // Two shown calls in a row give one prompt, because the first one starts the three-day
        // wait.
        policy.registerCallback(episode(AccessLevel.PREMIUM), shown)
        policy.registerCallback(episode(AccessLevel.PREMIUM), shown)
        assertEquals(1, prompts)
        assertEquals(1, released)

        // 4 × 24 × 3600 × 1000 = 345,600,000 ms puts the stored time four days back, past the
        // three-day window, so a PREMIUM_ONLY episode prompts again.
        store.setRemainingTime(System.currentTimeMillis() - 4 * 24 * 3600 * 1000L)
        policy.registerCallback(episode(AccessLevel.PREMIUM_ONLY), shown)
        assertEquals(2, prompts)
    }
}
