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
import app.di2.AppComponent
import app.di.RouteName
import app.di.TabNavigator
import app.dispatchers.ApiProvider
import app.modal.builders.ModalBundleFactory
import app.player4.PlayerHolder
import app.react.events.Bridge
import app.react.events.BridgeProvider
import app.router.events.MapRouterRegistry
import app.router.events.SecondaryPlayerPoolFactory
import app.router.events.SessionIdProvider
import app.usecase2.FetchVideoUseCase
import app.usecase2.PodcastFollowUseCase
import app.zenvolio.ActivityContentPresenter
import app.zenvolio.ActivityProvider
import app.zenvolio.CoordinatorProvider
import app.zenvolio.FragmentBinder
import app.zenvolio.FragmentProvider
import app.zenvolio.ContentPresenter
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.pelmerel.bridges.videoStories.RNVideoStoriesService
import components.ComponentsPackage
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import hilttesting.TestGraphApplication
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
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
 * Job 57: JS opens the video stories on a chosen story (RNVideoStoriesService.showModal, through
 * the activity's content bridge): the dialog's view model follows the stories presenter, which
 * plays the stories on the session's video player and shows the story's podcast; "Go to show"
 * opens that podcast's channel and closes the stories.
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

        override val entryPoints = listOf(AppComponent::class.java, StoriesViewInjector::class.java)
        override val viewModels = mapOf<Class<*>, () -> ViewModel>(StoriesViewModel::class.java to { StoriesViewModel(interactors) })

        // The graph's injection of the stories dialog and its presenter (app/di/DaggerAppComponent,
        // injectVideoStoriesDialogFragment, provideWelcomeViewModelFactory).
        override fun answer(method: String, argument: Any?): Any? {
            val fragment = argument as VideoStoriesDialogFragment
            VideoStoriesMembersInjector.setPlayerRepository(fragment, players)
            VideoStoriesMembersInjector.setInteractorFactory(fragment, interactors)
            VideoStoriesMembersInjector.setVideoStoriesContract(fragment, CoordinatorProvider.provideCoordinator(
                FragmentBinder.provideHost(players, proxy(), fragment),
                FragmentProvider.provideViewModel(fragment, ModalBundleFactory(ModalsService(reactNativeHost, proxy()), this)),
                FetchVideoUseCase(proxy(), scopes),
                proxy(),
                ActivityProvider.provideNavigator(proxy(), fragment.requireActivity()),
                PodcastFollowUseCase(proxy(), scopes),
            ))
            return null
        }
    }

    /** A Hilt activity of the test graph that hands native modules its content bridge, as the app's screens do. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any>, BridgeProvider {
        private val components = ActivityComponentManager(this)
        private val content = ActivityContentPresenter(this)
        override fun generatedComponent(): Any = components.generatedComponent()
        override fun getBridge(cls: KClass<*>): Bridge = if (cls == ContentPresenter::class) content else error("no bridge $cls")
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /** The stories as the JS side sends them (a native array reads as its JSON). */
    private fun stories(vararg stories: Triple<String, String, String>, url: String) = object : JavaOnlyArray() {
        override fun toString() = stories.joinToString(",", "[", "]") { (id, podcastId, podcast) ->
            """{"Id":"$id","Duration":5,"Url":"$url?$id","ImageUrl":"","ShareUrl":"","Seen":true,""" +
                """"Podcast":{"id":"$podcastId","podcastType":"episode","title":"$podcast","authorName":"Max","coverImageUrl":"","badge":"NONE","Followed":false}}"""
        }
    }

    @Test
    fun theStoriesPlayFromTheChosenOneAndLeadToItsShow() {
        TabNavigator.registerFragments()
        val app = ApplicationProvider.getApplicationContext<App>()
        val clip = GatewayStandIn.start().replace("/graphql", "/media/clip-v.mp4")
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val service = ComponentsPackage().createNativeModules(ReactApplicationContext(app).apply { onHostResume(host) }).single() as RNVideoStoriesService

        val promise = PromiseImpl(Callback { }, Callback { })
        service.showModal(stories(Triple("s-1", "p-news", "Morning news"), Triple("s-2", "p-tech", "Tech talk"), url = clip), 1, promise)
        idleUntil { compose.onAllNodes(hasText("Tech talk")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(true, promise.isResolved)
        val dialog = host.supportFragmentManager.findFragmentByTag("VideoStoriesDialogFragment")!!
        val player = app.players.get(SessionIdProvider.sessionId) as Player
        assertEquals(listOf("$clip?s-1", "$clip?s-2"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration?.uri.toString() })
        assertEquals(1, player.currentMediaItemIndex)

        compose.onNodeWithText("Go to show").performClick()
        idleUntil { !dialog.isAdded }
        val channel = TabNavigator.stack.last().fragment
        assertEquals(RouteName.CHANNEL.value to "p-tech", channel.arguments?.getString("fragmentName") to channel.savedState?.getString("id"))
    }
}
