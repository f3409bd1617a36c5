package app.stories.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.audio.limiter.ModalsService
import app.content2.MediaItemType
import app.di.RouteName
import app.di.TabNavigator
import app.dispatchers.ApiProvider
import app.modal.builders.ModalBundleFactory
import app.obtanor.model.ObtaNor
import app.obtanor.model.ObtaNorPodcast
import app.obtanor.model.StoryBadge
import app.player4.PlayerHolder
import app.router.events.MapRouterRegistry
import app.router.events.ObtaNorAnalyticsImpl
import app.router.events.PlayerPresenter
import app.router.events.SecondaryPlayerPoolFactory
import app.router.events.SessionIdProvider
import app.router.events.VideoStoriesNavigator
import app.router.events.VideoStoriesPresenter
import app.router.events.VideoStoriesSharingPresenter
import app.usecase2.FetchVideoUseCase
import app.usecase2.PodcastFollowUseCase
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import hilttesting.TestGraphApplication
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stories.StoriesViewInjector
import stories.VideoStoriesMembersInjector
import testing.GatewayStandIn
import testing.idleUntil

/**
 * Job 57: the video stories open full screen on the chosen story: the dialog's view model follows
 * the stories presenter, which plays the stories on the session's video player and shows the
 * story's podcast; "Go to show" opens that podcast's channel and closes the stories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VideoStoriesDialogTest.App::class)
class VideoStoriesDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    class App : TestGraphApplication() {
        private inline fun <reified T> proxy(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            } as T
        val players = SecondaryPlayerPoolFactory.create(object : PlayerHolder { override fun getPlayer() = ExoPlayer.Builder(this@App).build() })
        private val interactors = MapRouterRegistry()
        private val scopes = ApiProvider { CoroutineScope(it) }

        override val entryPoints = listOf(StoriesViewInjector::class.java)
        override val viewModels = mapOf<Class<*>, () -> ViewModel>(StoriesViewModel::class.java to { StoriesViewModel(interactors) })

        // The graph's injection of the stories dialog (app/di/DaggerAppComponent, injectVideoStoriesDialogFragment).
        override fun answer(method: String, argument: Any?): Any? {
            val fragment = argument as VideoStoriesDialogFragment
            VideoStoriesMembersInjector.setPlayerRepository(fragment, players)
            VideoStoriesMembersInjector.setInteractorFactory(fragment, interactors)
            VideoStoriesMembersInjector.setVideoStoriesContract(fragment, VideoStoriesPresenter(
                PlayerPresenter(players, proxy(), fragment),
                VideoStoriesNavigator(fragment, ModalBundleFactory(ModalsService(reactNativeHost, proxy()), this)),
                VideoStoriesSharingPresenter(proxy(), proxy()),
                FetchVideoUseCase(proxy(), scopes),
                ObtaNorAnalyticsImpl(proxy()),
                PodcastFollowUseCase(proxy(), scopes),
            ))
            return null
        }
    }

    /** A Hilt activity of the test graph, as the app's screens are, to show the stories over. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)
        override fun generatedComponent(): Any = components.generatedComponent()
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    private fun story(id: String, podcastId: String, podcast: String, url: String) = ObtaNor(
        id = id, duration = 5, url = url, imageUrl = "", shareUrl = null, seen = true,
        podcast = ObtaNorPodcast(podcastId, MediaItemType.EPISODE, podcast, "Max", "", StoryBadge.NONE, false),
    )

    @Test
    fun theStoriesPlayFromTheChosenOneAndLeadToItsShow() {
        TabNavigator.registerFragments()
        val app = ApplicationProvider.getApplicationContext<App>()
        val clip = GatewayStandIn.start().replace("/graphql", "/media/clip-v.mp4")
        val stories = listOf(story("s-1", "p-news", "Morning news", "$clip?1"), story("s-2", "p-tech", "Tech talk", "$clip?2"))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        val dialog = VideoStoriesDialogFragment.newInstance(stories, 1)
        dialog.show(host.supportFragmentManager, "VideoStoriesDialogFragment")
        idleUntil { compose.onAllNodes(hasText("Tech talk")).fetchSemanticsNodes().isNotEmpty() }
        val player = app.players.get(SessionIdProvider.sessionId) as Player
        assertEquals(listOf("$clip?1", "$clip?2"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration?.uri.toString() })
        assertEquals(1, player.currentMediaItemIndex)

        compose.onNodeWithText("Go to show").performClick()
        idleUntil { !dialog.isAdded }
        val channel = TabNavigator.stack.last().fragment
        assertEquals(RouteName.CHANNEL.value to "p-tech", channel.arguments?.getString("fragmentName") to channel.savedState?.getString("id"))
    }
}
