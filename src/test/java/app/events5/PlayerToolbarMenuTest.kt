/*
 * Wires the player screen from its factory functions (menu interactor, toolbar menu and screen
 * interactor), replacing every collaborator with a reflection proxy. It then drives the toolbar
 * callbacks and checks both side effects and the resulting UI state. Mark-as-played must reach
 * AudioPlayerService.onPlaybackChanged, and the download dialog callback must surface in the
 * toolbar state. The share button must call PlayerHost.playItem with the item and position 0.
 * State is collected on an Unconfined scope.
 */
package app.events5

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.audio.limiter.AppLifecycleObserver
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.ModalsService
import app.audio.limiter.StoppedPlayerSettings
import app.audio2.AudioPlayerService
import app.content2.MediaItemType
import app.core.di.AppEntryPoint
import app.core.di.PlayerSeekbarState
import app.dispatchers.ApiProvider
import app.downloads.DownloadDialogType
import app.downloads.DownloadInfo
import app.player2.toToolbarState
import app.downloads.DownloadManager
import app.menu.ShareAction
import app.modal.builders.ModalBundleFactory
import app.playback.state.AudioPrimaryActionBarState
import app.playback.state.PlayerEventListener
import app.player.controller.Player
import app.player.di2.PlayerFactory
import app.player.state.AccessLevel
import app.player.state.PlaybackState2
import app.player.toolbar.PlayerToolbarCallbacksImpl
import app.player2.PlaybackRouter
import app.player2.PlayerHost
import app.player5.DescriptionState
import app.player5.PlayerListener
import app.queue.PlayerController
import app.theme.MediaQueueItem
import app.theme.QueueMode
import app.theme.ThemeVariant
import app.ui.state.DismissState
import app.usecase2.FetchCurrentUserUseCase
import calrolin.PlayerInteractorModule
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.R
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.player.PlayerCallbackRegistry
import com.pelmerel.dto.AudioPlayerEpisodeItem
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import listener.Listener
import listener.PlayerReactionsState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerToolbarMenuTest {
    /** An interface that answers the named methods and nothing else. */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            when (val answer = answers.toMap()[m.name]) {
                is Function1<*, *> -> (answer as (Array<Any?>?) -> Any?)(args)
                // A method with a primitive boolean return cannot return null from a proxy, so
                // false is the default; other unanswered methods return null.
                null -> if (m.returnType == Boolean::class.javaPrimitiveType) false else null
                else -> answer
            }
        } as T

    private val item = AudioPlayerEpisodeItem("http://localhost:4000/media/a.mp3", null, 60.0, "a", null, 0.0, null, "a",
        MediaItemType.EPISODE, "t", "i", null, null, "Artist", null, "2025-01-06", null, "p", "P", AccessLevel.FREE, null)

    private fun limiter(): AudioPlayerLimiterService {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bridge = answering<AnalyticsBridge>()
        val host = object : DefaultReactNativeHost(app) {
            override fun getPackages() = emptyList<com.facebook.react.ReactPackage>()
            override fun getUseDeveloperSupport() = false
        }
        return AudioPlayerLimiterService(app, StoppedPlayerSettings(), ModalBundleFactory(ModalsService(host, bridge), app), bridge,
            AppLifecycleObserver(bridge), FetchCurrentUserUseCase(answering(), ApiProvider { CoroutineScope(it) }), answering<DismissState>())
    }

    // Job 38, the player's menu: "mark as played" in the toolbar's menu goes from the player screen's
    // view model through the toolbar's store to the menu's presenter, which marks the episode played;
    // the toolbar's menu then shows it as played. Its download item's confirmation dialog reaches the
    // toolbar's menu; the toolbar's share button opens the share modal at the current position.
    @Test
    fun markAsPlayedFromTheMenuMarksTheEpisodeAndShowsIt() {
        val marked = mutableListOf<Any?>()
        val shared = mutableListOf<Any?>()
        // The queue's current state wraps the fixture item; its flows never emit, so only that
        // fixed state is seen.
        val queue = answering<PlayerController>("getState" to MediaQueueItem(item, 0L, ThemeVariant.PRIMARY, QueueMode.MANUAL),
            "getQueueStateFlow" to MutableSharedFlow<Any>(), "playerEvents" to MutableSharedFlow<Any>())
        val menu = PlayerFactory.createMenuInteractor(
            answering<app.playback.state.PlayerState>("getCurrentItem" to item, "getPlaybackSource" to queue),
            answering<PlaybackRouter>(),
            answering<DownloadManager>("getDownloadInfo" to DownloadInfo.current(), "getDownloadsFlow" to MutableSharedFlow<Any>(),
                "download" to { args: Array<Any?>? -> (args!![3] as (DownloadDialogType) -> Unit)(DownloadDialogType.DownloadConfirmDialog) }),
            answering<AudioPlayerService>("onPlaybackChanged" to { args: Array<Any?>? -> marked.addAll(args!!) }),
        )
        val toolbar = PlayerFactory.createPlayerMenu(answering<PlayerHost>("playItem" to { args: Array<Any?>? -> shared.addAll(args!!) }), queue,
            answering<Player>("getPlaybackStateFlow" to MutableStateFlow(PlaybackState2.getDefault())), limiter(),
            answering<PlayerCallbackRegistry>(), menu)
        // Every other screen input is a flow fixed at its default, so state changes can only come
        // from the toolbar.
        val screen = PlayerInteractorModule.createPlayerScreenInteractor(toolbar,
            answering<AppEntryPoint>("observe" to MutableStateFlow(PlayerSeekbarState.DEFAULT)),
            answering<PlayerEventListener>("observe" to MutableStateFlow(AudioPrimaryActionBarState.getDefault())),
            answering<Listener>("observe" to MutableStateFlow(PlayerReactionsState.initial)),
            answering<PlayerListener>("observe" to MutableStateFlow(DescriptionState.currentState)),
            answering<ContentEvents>("observe" to MutableStateFlow(PlayerViewState.Start())),
        )
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val state = screen.observe(scope)

        // With Unconfined dispatching, the collectors run on this thread, so the effects of these
        // calls are expected in state.value by the assertions.
        PlayerToolbarCallbacksImpl(screen).onMenuItemSelected(ShareAction.MARK_AS_PLAYED)
        PlayerToolbarCallbacksImpl(screen).onMenuItemSelected(ShareAction.DOWNLOAD)
        PlayerToolbarCallbacksImpl(screen).openShareModal()

        assertEquals(listOf(item, true), marked)
        assertEquals(listOf(item, 0), shared)
        // single fails if the menu holds zero or several MARK_AS_PLAYED options; once the episode
        // is marked, its target string is the "marked as played" resource.
        val played = (state.value as PlayerUiState).playerToolbarState.menuOptions.single { it.type == ShareAction.MARK_AS_PLAYED }
        assertEquals(R.string.featurePlayerContextMenu_markedAsPlayed, played.target.stringResId)
        assertEquals(DownloadDialogType.DownloadConfirmDialog, (state.value as PlayerUiState).playerToolbarState.toToolbarState().dialogType)
        scope.cancel()
    }
}
