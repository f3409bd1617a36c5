/*
 * Builds the chat repository as the chat data module does, using the test gateway's guest client
 * and a React host with no packages, then drives the results overview sheet through its view
 * model. The presenter is registered in a router registry under ScopedReleasable so the view model
 * can find it. The presenter and the repository share one changes emitter, and a collector on
 * OVERVIEW_SCREEN records what the chat screen would be told. A follow travels from the sheet
 * through the presenter and repository to the podcast repository on the gateway. The change then
 * comes back to both the sheet's state and the emitter.
 */
package app.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.di.ChatDataModule
import app.chat2.Message2
import app.coroutines.Releasable
import app.coroutines.ScopedReleasable
import app.data.api.EpisodeCompletionRepositoryImpl
import app.data.api.PlayedStateRepositoryImpl
import app.data.api.PodcastRepositoryImpl
import app.dispatchers.AppScope
import app.dispatchers.ApiProvider
import app.messagedocument.ElbeBexBot
import app.messagedocument.MessageDocumentContentPayload
import app.messagedocument.MessageDocumentType
import app.messagedocument.ResourceType
import app.react.events.ReactUserDataBridge
import app.router.events.MapRouterRegistry
import app.usecase2.UseCaseFactory
import authtesting.AuthGateway
import chat.resultsoverview.ui.ChatResultsOverviewViewModel
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.app.core.events.AnalyticsBridge
import elbebex.SuggestionState
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil

/** The chat's results overview sheet (job 28 opens the chat on the app's graph: com.pelmerel.app.chat.ui.ChatFragmentTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatSearchTest {
    /**
     * SupervisorJob keeps one failed child from cancelling the others. This one scope serves every
     * AppScope slot and the API provider.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * An analytics bridge whose every call returns null, so the event publisher can be built
     * without recording any events.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsBridge::class.java)) { _, _, _ -> null } as AnalyticsBridge

    private fun payload(id: String, type: ResourceType) =
        MessageDocumentContentPayload(id, type, "", id, "", false, false)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val host = object : DefaultReactNativeHost(context) {
        override fun getPackages() = emptyList<ReactPackage>()
        override fun getUseDeveloperSupport() = false
    }
    /**
     * Lazy, so the guest client is created only when a repository is first built.
     */
    private val client by lazy { AuthGateway().guestClient() }

    /** The chat's repository as the chat data module builds it, with the follow use cases on the gateway. */
    private fun chatRepository(changes: TaskRunner): Pair<SyncController, PodcastRepositoryImpl> {
        // The podcast, played-state and episode-completion repositories all share this bridge and
        // client.
        val bridge = ReactUserDataBridge(host)
        val io = ApiProvider { scope }
        val podcasts = PodcastRepositoryImpl(bridge, client)
        val follows = UseCaseFactory.createSetFollowUseCases(
            UseCaseFactory.createPodcastFollowUseCase(podcasts, io),
            UseCaseFactory.createAudiobookFollowUseCase(PlayedStateRepositoryImpl(bridge, client), io),
            UseCaseFactory.createSaveEpisodeUseCase(EpisodeCompletionRepositoryImpl(bridge, client), io),
        )
        // The podcast repository is returned alongside the chat repository so the test can check
        // the follow on the gateway side.
        return ChatDataModule.createChatRepository(AppScope(scope, scope, scope, scope, scope),
            ChatDataModule.createFirestoreRepository(), client, follows, changes, ChatDataModule.createChatEventPublisher(analytics)) to podcasts
    }

    // The results overview sheet shows the suggestions it is given; following one follows the
    // podcast on the gateway, marks it followed in the sheet and tells the chat screen
    // (OVERVIEW_SCREEN); the back button closes the sheet.
    @Test
    fun resultsOverviewFollowsAResultAndCloses() = runBlocking {
        val changes = ChatDataModule.createChatDataChangesEmitter()
        val (chats, podcasts) = chatRepository(changes)
        var closed = false
        // The Releasable sets closed, which is how the test observes the sheet closing.
        val presenter = app.chat.di2.ChatModule.providePresenter(Releasable { closed = true }, chats, changes)
        val interactors = MapRouterRegistry().apply { register(ScopedReleasable::class, presenter) }
        val seen = mutableListOf<FollowingStatus>()
        // Collects the OVERVIEW_SCREEN changes from before the follow is made.
        val screenChanges = scope.launch { changes.load(SourceType.OVERVIEW_SCREEN).collect { seen += it } }

        val sheet = ChatResultsOverviewViewModel(interactors)
        val results = Message2.BotContentSuggestions(sessionId = "s", createdAt = "", supportingText = null,
            payload = listOf(payload("p-tech", ResourceType.PODCAST), payload("p-hist", ResourceType.PODCAST)),
            payloadType = MessageDocumentType.CONTENT, source = ElbeBexBot.BOT)
        sheet.submitContentMessages(results)
        // Waits until the sheet's state is Default and holds exactly these suggestions.
        idleUntil { (sheet.state.value as? SuggestionState.Default)?.elbeBex == results }

        // With true as the last argument, p-tech becomes followed while p-hist stays untouched,
        // which gives [true, false] below.
        sheet.callbacks.onSelected(ResourceType.PODCAST, "p-tech", true)
        idleUntil { (sheet.state.value as SuggestionState.Default).elbeBex.payload[0].following }
        assertEquals(listOf(true, false), (sheet.state.value as SuggestionState.Default).elbeBex.payload.map { it.following })
        // first() reads the podcast repository's current follow flag for p-tech.
        assertEquals(true, podcasts.observeList("p-tech").first())
        idleUntil { seen.isNotEmpty() }
        assertEquals(listOf(FollowingStatus.Following(SourceType.OVERVIEW_SCREEN, "p-tech", true)), seen)

        // The back click closes the sheet through the presenter's Releasable.
        sheet.topNavigationBarCallbacks.onTopNavigationBarBackClick()
        idleUntil { closed }
        assertEquals(true, closed)
        screenChanges.cancel()
    }
}
