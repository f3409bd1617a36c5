package com.pelmerel.app.features.reflect.ui

import android.app.Application
import android.graphics.Bitmap
import app.api.graphql.PreregisterQuery
import app.dispatchers.ApiProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.router.events.SecondaryPlayerPoolImpl
import app.story.ReflectFeedRepository
import app.story.ReflectPlayerController
import app.story.ReflectRepositoryImpl
import app.story.StoryAnalyticsTracker
import app.story.StoryPresenter
import app.story.WrappedStoryRenderer
import authtesting.AuthGateway
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil

/**
 * Job 56: the listening recap opened from settings loads the user's year from the backend (the
 * gateway stand-in), shows it as story pages behind the intro, and ends when the story ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReflectRecapTest {
    private val gateway = AuthGateway()
    private val events = mutableListOf<AnalyticsEvent>()
    private val eventsService = object : EventsService {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, Any?>) { events += analyticsEvent }
        override fun observeEvents(): Flow<*> = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }
    private val rendered = mutableListOf<String>()
    private val renderer = object : WrappedStoryRenderer {
        override fun close() { rendered += "close" }
        override fun renderImage(bitmap: Bitmap) { rendered += "image" }
        override fun renderText(text: String) { rendered += text }
    }

    // The app's pool of video players, each a media3 player on this device.
    private val players = SecondaryPlayerPoolImpl { ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build() }

    @Test
    fun theRecapLoadsTheYearAsPagesAndClosesAtTheEnd() {
        gateway.token = "Bearer " + runBlocking { gateway.client.query(PreregisterQuery("en", "US", "US")).execute() }
            .dataAssertNoErrors.accessToken.fragments.accessTokenFragment.token
        val feed = ReflectFeedRepository(gateway.client, ApiProvider { CoroutineScope(it) })
        val viewModel = ReflectViewModel(
            StoryPresenter(ReflectRepositoryImpl(feed), renderer, StoryAnalyticsTracker(eventsService), ReflectPlayerController(players)),
        )

        viewModel.submitInput("settings")
        idleUntil { viewModel.state.value is ReflectState.Default }

        val pages = (viewModel.state.value as ReflectState.Default).pages
        assertEquals(listOf("IntroPage", "MinutesSpentPodcastPage", "MinutesSpentAudiobooksPage", "OutroPage"), pages.map { it.javaClass.simpleName })
        viewModel.listener.close()
        idleUntil { rendered.isNotEmpty() }
        assertEquals(listOf("close"), rendered)
    }
}
