/*
 * Static setters that fill the many dependencies of a UserContextActivity, one field per method.
 * Each stores its argument directly, so null is accepted and a repeat call replaces the earlier
 * value. Many field names do not describe the type they get; for example, sessionPreferences takes
 * an AppLifecycleObserver and simManager takes Credentials, so choose setters by the field they
 * write rather than by type.
 */
package app.di;

import com.pelmerel.UserContextActivity;
import com.pelmerel.app.core.billing.PurchaseManager;
import com.pelmerel.app.core.events.AnalyticsBridge;

import app.branch.Navigator;
import app.branch.StateHolder;
import app.dispatchers.AppScope;
import app.audio.downloads.DownloadController;
import app.authentication.facebook.AsyncSource;
import app.devmenu.featuretoggles.FeatureOverrides;
import app.authentication.google.StatusProvider;
import app.identity.Credentials;
import app.audio.limiter.AppLifecycleObserver;
import app.audio.limiter.AudioPlayerLimiterService;
import app.audio.limiter.DeepLinkRouter;
import app.navigation3.AppNavigationDelegate;
import app.navigation3.AppNavigationDelegateWrapper;
import app.player.controller.Player;
import app.queue.PlayerController;
import app.remoteconfig.CrashSessionController;
import app.settings2.PlaybackProgress;
import app.ui.state.DismissState;
import app.billing.sync.ContentCardsManager;

public abstract class UserContextActivityMembers {
    /**
     * AppLifecycleObserver is the type MainApplicationMembers stores as appLifecycleObserver; here
     * it goes into sessionPreferences.
     */
    public static void injectSessionPreferences(UserContextActivity userContextActivity, AppLifecycleObserver appLifecycleObserver) {
        userContextActivity.sessionPreferences = appLifecycleObserver;
    }

    /**
     * The two navigation fields are set independently: appNavigationDelegate takes the delegate
     * and appNavigationDelegateWrapper takes its wrapper type, and setting one does not set the
     * other.
     */
    public static void injectAppNavigationDelegate(UserContextActivity userContextActivity, AppNavigationDelegate appNavigationDelegate) {
        userContextActivity.appNavigationDelegate = appNavigationDelegate;
    }

    public static void injectAppNavigationDelegateWrapper(UserContextActivity userContextActivity, AppNavigationDelegateWrapper appNavigationDelegateWrapper) {
        userContextActivity.appNavigationDelegateWrapper = appNavigationDelegateWrapper;
    }

    public static void injectAppScope(UserContextActivity userContextActivity, AppScope appScope) {
        userContextActivity.appScope = appScope;
    }

    public static void injectAudioPlayerLimiterService(UserContextActivity userContextActivity, AudioPlayerLimiterService audioPlayerLimiterService) {
        userContextActivity.audioPlayerLimiterService = audioPlayerLimiterService;
    }

    /**
     * billingHandler is a PurchaseManager and contentCardsManager is a ContentCardsManager from
     * app.billing.sync; both setters are plain assignments.
     */
    public static void injectBillingHandler(UserContextActivity userContextActivity, PurchaseManager purchaseManager) {
        userContextActivity.billingHandler = purchaseManager;
    }

    /**
     * branchRetryStarter receives a Navigator, separate from the StateHolder given to
     * deeplinksManager.
     */
    public static void injectBranchRetryStarter(UserContextActivity userContextActivity, Navigator navigator) {
        userContextActivity.branchRetryStarter = navigator;
    }

    public static void injectContentCardsManager(UserContextActivity userContextActivity, ContentCardsManager contentCardsManager) {
        userContextActivity.contentCardsManager = contentCardsManager;
    }

    public static void injectDeeplinksManager(UserContextActivity userContextActivity, StateHolder stateHolder) {
        userContextActivity.deeplinksManager = stateHolder;
    }

    public static void injectDeeplinksService(UserContextActivity userContextActivity, DeepLinkRouter deepLinkRouter) {
        userContextActivity.deeplinksService = deepLinkRouter;
    }

    public static void injectEventsService(UserContextActivity userContextActivity, AnalyticsBridge analyticsBridge) {
        userContextActivity.eventsService = analyticsBridge;
    }

    /**
     * Facebook and Google sign-in are held in two fields, filled with an AsyncSource and a
     * StatusProvider respectively.
     */
    public static void injectFacebookAuthenticationBridge(UserContextActivity userContextActivity, AsyncSource asyncSource) {
        userContextActivity.facebookAuthenticationBridge = asyncSource;
    }

    /**
     * tabRouter is typed FeatureOverrides, the type that MainActivity and MainApplication store as
     * featureToggleProvider and MediaPlayerActivity stores as navigationHandler.
     */
    public static void injectTabRouter(UserContextActivity userContextActivity, FeatureOverrides featureOverrides) {
        userContextActivity.tabRouter = featureOverrides;
    }

    public static void injectGeneralSettingsRepo(UserContextActivity userContextActivity, PlaybackProgress playbackProgress) {
        userContextActivity.generalSettingsRepo = playbackProgress;
    }

    public static void injectGoogleAuthenticationBridge(UserContextActivity userContextActivity, StatusProvider statusProvider) {
        userContextActivity.googleAuthenticationBridge = statusProvider;
    }

    /**
     * masterQueueManager takes the queue PlayerController from app.queue, not the Player from
     * app.player.controller that injectPlayerController stores in playerController.
     */
    public static void injectMasterQueueManager(UserContextActivity userContextActivity, PlayerController playerController) {
        userContextActivity.masterQueueManager = playerController;
    }

    public static void injectMediaDownloadsHelper(UserContextActivity userContextActivity, DownloadController downloadController) {
        userContextActivity.mediaDownloadsHelper = downloadController;
    }

    public static void injectNativeAppStartUpFeatureFlag(UserContextActivity userContextActivity, DismissState dismissState) {
        userContextActivity.nativeAppStartUpFeatureFlag = dismissState;
    }

    public static void injectPlayerController(UserContextActivity userContextActivity, Player player) {
        userContextActivity.playerController = player;
    }

    /**
     * remoteConfigService is a CrashSessionController, matching the field of the same name in
     * MainApplication.
     */
    public static void injectRemoteConfigService(UserContextActivity userContextActivity, CrashSessionController crashSessionController) {
        userContextActivity.remoteConfigService = crashSessionController;
    }

    /**
     * simManager holds Credentials from app.identity; the setter stores them with no
     * transformation.
     */
    public static void injectSimManager(UserContextActivity userContextActivity, Credentials credentials) {
        userContextActivity.simManager = credentials;
    }
}
