package com.pelmerel

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.platform.ComposeView
import app.theme2.PelmerelTheme
import com.pelmerel.app.designsystem.ThemeProvider
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import app.audio.downloads.DownloadController
import app.audio.limiter.AppLifecycleObserver
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.DeepLinkRouter
import app.authentication.facebook.AsyncSource
import app.authentication.google.StatusProvider
import app.billing.sync.ContentCardsManager
import app.branch.Navigator
import app.branch.StateHolder
import app.content2.ScreenTabsChange
import app.devmenu.featuretoggles.FeatureOverrides
import app.di.MainTab
import app.di.NavigationItem
import app.di.TabNavigator
import app.dispatchers.AppScope
import app.identity.Credentials
import app.navigation3.AppNavigationDelegate
import app.navigation3.AppNavigationDelegateWrapper
import app.player.controller.Player
import app.queue.PlayerController
import app.remoteconfig.CrashSessionController
import app.settings2.PlaybackProgress
import app.ui.state.DismissState
import com.facebook.CallbackManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelmerel.app.core.billing.PurchaseManager
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.player.AudioPlayerBar
import com.pelmerel.bridges.RNNotifications
import javax.inject.Inject
import app.react.events.Bridge
import app.react.events.BridgeProvider
import app.react.events.BridgeRegistry
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import valrelio.ActivitySnackbarNotifier
import valrelio.SettingsBridgeKey
import app.zenvolio.ActivityContentPresenter
import app.zenvolio.ContentPresenter
import app.player3.AudioPlayerListener
import app.player3.SharedEpisodePlayerNavigator

/**
 * The tabbed main screen that React Native opens with showUserContext: the navigation stack of the
 * intent becomes the tab roots, and every screen TabNavigator selects, pushes or pops is shown in
 * the content container as a React fragment, with the tab bar below it.
 */
class UserContextActivity : HiltUserContextActivityBase(), ThemeProvider, BridgeProvider {
    @Inject lateinit var sessionPreferences: AppLifecycleObserver
    @Inject lateinit var appNavigationDelegate: AppNavigationDelegate
    @Inject lateinit var appNavigationDelegateWrapper: AppNavigationDelegateWrapper
    @Inject lateinit var appScope: AppScope
    @Inject lateinit var audioPlayerLimiterService: AudioPlayerLimiterService
    @Inject lateinit var billingHandler: PurchaseManager
    @Inject lateinit var branchRetryStarter: Navigator
    @Inject lateinit var contentCardsManager: ContentCardsManager
    @Inject lateinit var deeplinksManager: StateHolder
    @Inject lateinit var deeplinksService: DeepLinkRouter
    @Inject lateinit var eventsService: AnalyticsBridge
    @Inject lateinit var facebookAuthenticationBridge: AsyncSource
    @Inject lateinit var tabRouter: FeatureOverrides
    @Inject lateinit var generalSettingsRepo: PlaybackProgress
    @Inject lateinit var googleAuthenticationBridge: StatusProvider
    @Inject lateinit var masterQueueManager: PlayerController
    @Inject lateinit var mediaDownloadsHelper: DownloadController
    @Inject lateinit var nativeAppStartUpFeatureFlag: DismissState
    @Inject lateinit var playerController: Player
    @Inject lateinit var remoteConfigService: CrashSessionController
    @Inject lateinit var simManager: Credentials

    private val listenerRemovals = mutableListOf<() -> Unit>()
    private val bridges = BridgeRegistry()

    /** The bridges the React Native modules reach through this activity (RNBase.getBridge). */
    override fun getBridge(cls: KClass<*>): Bridge = bridges.getBridge(cls)
    private var themeComposition: CompositionContext? = null

    /** The app theme's composition, which the React Native compose views (BaseComposeView) join; null until composed. */
    override fun getCompositionContext(): CompositionContext? = themeComposition
    private lateinit var tabBar: BottomNavigationView

    /** Screen visibility changes go to JS (rnNativeNavigation.screenVisibilityChange). */
    override val isEventsEnabled: Boolean = true

    /** True while the episode player is shown above the screens. */
    val isPlayerBarVisible: Boolean
        get() = supportFragmentManager.findFragmentById(R.id.playerContainer)?.isVisible == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bridges.registerBridge(AsyncSource::class, facebookAuthenticationBridge)
        bridges.registerBridge(StatusProvider::class, googleAuthenticationBridge)
        bridges.registerBridge(SettingsBridgeKey::class, ActivitySnackbarNotifier(this, appNavigationDelegateWrapper))
        bridges.registerBridge(ContentPresenter::class, ActivityContentPresenter(this))
        bridges.registerBridge(AudioPlayerListener::class, SharedEpisodePlayerNavigator(this, appNavigationDelegateWrapper))
        setContentView(R.layout.main)
        addContentView(
            ComposeView(this).apply { setContent { PelmerelTheme { themeComposition = rememberCompositionContext() } } },
            ViewGroup.LayoutParams(0, 0),
        )
        tabBar = ActivityCompat.requireViewById(this, R.id.tabbarNavigation)
        // Once the player has an item, the mini player bar shows it above the tab bar.
        lifecycleScope.launch {
            playerController.playbackStateFlow.first { it.currentMediaItem != MediaItem.EMPTY }
            (tabBar.parent as ViewGroup).let { it.addView(AudioPlayerBar(this@UserContextActivity), it.indexOfChild(tabBar)) }
        }
        MainTab.values().forEach { tab ->
            tabBar.menu.add(Menu.NONE, tab.ordinal, tab.ordinal, tab.value.value)
        }

        val selectAndShow: (MainTab) -> Unit = { tab ->
            TabNavigator.selectTab(tab)
            showTopScreen(tab)
        }
        listenerRemovals += TabNavigator.addTabListener(selectAndShow)
        listenerRemovals += TabNavigator.addTabSwitchListener(selectAndShow)
        // A screen that leaves the back stack leaves the fragment back stack with the next update.
        listenerRemovals += TabNavigator.addScreenListener { screen -> addPopBackStackTag(screen.tag) }

        tabBar.setOnItemSelectedListener { item ->
            TabNavigator.switchTab(MainTab.values()[item.itemId])
            true
        }
        // Tapping the tab that is already selected goes back to its root.
        tabBar.setOnItemReselectedListener { item -> TabNavigator.resetTab(MainTab.values()[item.itemId]) }

        // Added at each start with the fragment host's lifecycle: after the FragmentManager's callback and before those
        // its screens add as they start (the e-mail flow, the episode player), which so take the press first.
        onBackPressedDispatcher.addCallback(supportFragmentManager.host as LifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A tab's only pushed screen is the stack's bottom entry, which goBack keeps: it gives way to the tab's root.
                if (!TabNavigator.goBack() && !TabNavigator.resetTab()) {
                    moveTaskToBack(true)
                }
            }
        })

        val navigationStack = intent.getParcelableArrayListExtra<NavigationItem>(NAVIGATION_KEY)
        if (navigationStack != null) {
            TabNavigator.setupTabs(navigationStack)
        }
        // A tapped local notification's payload, which showUserContext forwards with the tabs, goes to JS.
        intent.extras?.let { RNNotifications.handleLocalNotification(it) }
        showTopScreen(TabNavigator.currentTab)
        branchRetryStarter.navigate(this, lifecycleScope)
        // The full player opens above the tabs when asked for, and needs no redirect to the start while they are up.
        appNavigationDelegate.openPlayerScreenFrom(this)
        isRestartPending = true
    }

    private fun showTopScreen(tab: MainTab) {
        val screen = TabNavigator.getTopScreen(tab)
        updateReactFragment(screen.fragment, R.id.content, screen.tag)
        if (tabBar.selectedItemId != tab.ordinal) {
            tabBar.menu.findItem(tab.ordinal)?.isChecked = true
        }
        TabNavigator.emitTabsChange(ScreenTabsChange(tab, null))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.extras?.let { RNNotifications.handleLocalNotification(it) }
        // Links that arrive while the tabs are shown go the way IntentForwardingActivity sends them.
        if (nativeAppStartUpFeatureFlag.isDismissed()) {
            deeplinksManager.updateState(intent)
        } else {
            deeplinksService.handleIntent(intent)
        }
    }

    @Deprecated("Facebook's login result still arrives through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        listenerRemovals.forEach { it() }
        listenerRemovals.clear()
        isRestartPending = false
        super.onDestroy()
    }

    companion object {
        /** The key of the navigation stack that RNNativeNavigation.showUserContext sends. */
        const val NAVIGATION_KEY = "UserContextNavigationKey"

        /** While true (the tabs are up), PlayerController.startMainActivity leaves the task alone. */
        @JvmStatic
        var isRestartPending: Boolean = false

        private var callbackManager: CallbackManager? = null

        /** A Facebook callback manager that this activity's results are handed to. */
        @JvmStatic
        fun createCallbackManager(): CallbackManager =
            CallbackManager.Factory.create().also { callbackManager = it }
    }
}
