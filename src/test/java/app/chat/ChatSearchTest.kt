package app.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.di.ChatDataModule
import app.chat2.ChatState
import app.chat2.ParcelableEvent
import app.context.ResourceStringProvider
import chat.ui.ChatViewModel
import app.chat2.Message2
import app.coroutines.Releasable
import app.coroutines.ScopedReleasable
import app.data.api.EpisodeCompletionRepositoryImpl
import app.data.api.PlayedStateRepositoryImpl
import app.data.api.PodcastRepositoryImpl
import app.di.RouteName
import app.di.TabNavigator
import app.dispatchers.AppScope
import app.dispatchers.ApiProvider
import app.flow.ActivityHolder
import app.audio.limiter.ModalsService
import app.modal.builders.ModalBundleFactory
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

/** Job 28, conversational search: the assistant's suggestions, their results overview and the router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatSearchTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsBridge::class.java)) { _, _, _ -> null } as AnalyticsBridge

    private fun payload(id: String, type: ResourceType) =
        MessageDocumentContentPayload(id, type, "", id, "", false, false)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val host = object : DefaultReactNativeHost(context) {
        override fun getPackages() = emptyList<ReactPackage>()
        override fun getUseDeveloperSupport() = false
    }
    private val client by lazy { AuthGateway().guestClient() }

    /** The chat's repository as the chat data module builds it, with the follow use cases on the gateway. */
    private fun chatRepository(changes: TaskRunner): Pair<SyncController, PodcastRepositoryImpl> {
        val bridge = ReactUserDataBridge(host)
        val io = ApiProvider { scope }
        val podcasts = PodcastRepositoryImpl(bridge, client)
        val follows = UseCaseFactory.createSetFollowUseCases(
            UseCaseFactory.createPodcastFollowUseCase(podcasts, io),
            UseCaseFactory.createAudiobookFollowUseCase(PlayedStateRepositoryImpl(bridge, client), io),
            UseCaseFactory.createSaveEpisodeUseCase(EpisodeCompletionRepositoryImpl(bridge, client), io),
        )
        return ChatDataModule.createChatRepository(AppScope(scope, scope, scope, scope, scope),
            ChatDataModule.createFirestoreRepository(), client, follows, changes, ChatDataModule.createChatEventPublisher(analytics)) to podcasts
    }

    // The chat screen (ChatViewModel on the chat module's presenter) loads the history when it
    // opens; conversational search is disabled in this build, so the load fails and the screen
    // shows the fatal state. A content suggestion opens its channel screen through the chat's
    // router: a podcast the podcast channel, an audiobook the audiobook channel.
    @Test
    fun chatOpensAndAResultOpensItsChannel() = runBlocking {
        TabNavigator.registerFragments()
        val changes = ChatDataModule.createChatDataChangesEmitter()
        val history = ChatDataModule.createChatHistoryRepository(client, changes, AppScope(scope, scope, scope, scope, scope))
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatSettingsRepository::class.java)) { _, _, _ -> null } as ChatSettingsRepository
        val tools = ChatDataModule.createChatScreenTools(settings, ChatDataModule.createChatEventPublisher(analytics), changes, ResourceStringProvider(context))
        val router = app.chat.di.ChatModule.createChatRouter(ActivityHolder(), ModalBundleFactory(ModalsService(host, analytics), context))
        val chat = ChatViewModel(app.chat.di.ChatModule.createChatPresenter(router, chatRepository(changes).first, history, tools))
        idleUntil { chat.uiState.value is ChatState.FatalErrorState }
        assertEquals(ChatState.FatalErrorState(ParcelableEvent.FatalEvent), chat.uiState.value)

        chat.contentListener.onContentPayload(payload("p-tech", ResourceType.PODCAST))
        idleUntil { TabNavigator.stack.lastOrNull()?.fragment?.savedState?.getString("id") == "p-tech" }
        chat.contentListener.onContentPayload(payload("a-1", ResourceType.AUDIOBOOK))
        idleUntil { TabNavigator.stack.lastOrNull()?.fragment?.savedState?.getString("id") == "a-1" }
        val (podcast, audiobook) = TabNavigator.stack.takeLast(2).map { it.fragment }
        assertEquals(RouteName.CHANNEL.value to "PODCAST", podcast.arguments?.getString("fragmentName") to podcast.savedState?.getString("type"))
        assertEquals(RouteName.AUDIOBOOKCHANNEL.value to "AUDIOBOOK", audiobook.arguments?.getString("fragmentName") to audiobook.savedState?.getString("type"))
    }

    // The results overview sheet shows the suggestions it is given; following one follows the
    // podcast on the gateway, marks it followed in the sheet and tells the chat screen
    // (OVERVIEW_SCREEN); the back button closes the sheet.
    @Test
    fun resultsOverviewFollowsAResultAndCloses() = runBlocking {
        val changes = ChatDataModule.createChatDataChangesEmitter()
        val (chats, podcasts) = chatRepository(changes)
        var closed = false
        val presenter = app.chat.di2.ChatModule.providePresenter(Releasable { closed = true }, chats, changes)
        val interactors = MapRouterRegistry().apply { register(ScopedReleasable::class, presenter) }
        val seen = mutableListOf<FollowingStatus>()
        val screenChanges = scope.launch { changes.load(SourceType.OVERVIEW_SCREEN).collect { seen += it } }

        val sheet = ChatResultsOverviewViewModel(interactors)
        val results = Message2.BotContentSuggestions(sessionId = "s", createdAt = "", supportingText = null,
            payload = listOf(payload("p-tech", ResourceType.PODCAST), payload("p-hist", ResourceType.PODCAST)),
            payloadType = MessageDocumentType.CONTENT, source = ElbeBexBot.BOT)
        sheet.submitContentMessages(results)
        idleUntil { (sheet.state.value as? SuggestionState.Default)?.elbeBex == results }

        sheet.callbacks.onSelected(ResourceType.PODCAST, "p-tech", true)
        idleUntil { (sheet.state.value as SuggestionState.Default).elbeBex.payload[0].following }
        assertEquals(listOf(true, false), (sheet.state.value as SuggestionState.Default).elbeBex.payload.map { it.following })
        assertEquals(true, podcasts.observeList("p-tech").first())
        idleUntil { seen.isNotEmpty() }
        assertEquals(listOf(FollowingStatus.Following(SourceType.OVERVIEW_SCREEN, "p-tech", true)), seen)

        sheet.topNavigationBarCallbacks.onTopNavigationBarBackClick()
        idleUntil { closed }
        assertEquals(true, closed)
        screenChanges.cancel()
    }
}
