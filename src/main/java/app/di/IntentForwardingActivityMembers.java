/*
 * Static setters that each write one dependency straight into a field of an
 * IntentForwardingActivity, one method per field. Field names and the types they receive often
 * differ; for example, launchTracker takes an AbTestVariationsProvider, so pick a setter by the
 * field it writes, not by type.
 */
package app.di;

import com.facebook.react.ReactNativeHost;
import com.pelmerel.IntentForwardingActivity;

import app.analytics.di.AnalyticsTracker;
import app.authorization.AuthenticationManager;
import app.branch.AuthManager;
import app.branch.StateHolder;
import app.devmenu.featuretoggles.FeatureMapListener;
import app.audio.limiter.AbTestVariationsProvider;
import app.audio.limiter.BranchSessionHandler;
import app.audio.limiter.DeepLinkRouter;
import app.ui.state.DismissState;

public abstract class IntentForwardingActivityMembers {
    /**
     * There is no null check: whatever is passed, including null, is stored as is and replaces any
     * earlier value.
     */
    public static void injectLaunchTracker(IntentForwardingActivity intentForwardingActivity, AbTestVariationsProvider abTestVariationsProvider) {
        intentForwardingActivity.launchTracker = abTestVariationsProvider;
    }

    public static void injectAuthenticationManager(IntentForwardingActivity intentForwardingActivity, AuthenticationManager authenticationManager) {
        intentForwardingActivity.authenticationManager = authenticationManager;
    }

    /**
     * branchManager receives an AuthManager, while injectBranchService supplies a
     * BranchSessionHandler; two distinct objects land in two branch-named fields.
     */
    public static void injectBranchManager(IntentForwardingActivity intentForwardingActivity, AuthManager authManager) {
        intentForwardingActivity.branchManager = authManager;
    }

    public static void injectBranchService(IntentForwardingActivity intentForwardingActivity, BranchSessionHandler branchSessionHandler) {
        intentForwardingActivity.branchService = branchSessionHandler;
    }

    /**
     * deeplinksManager and deeplinksService are filled separately, by a StateHolder and a
     * DeepLinkRouter, so both setters are needed for the activity to hold both.
     */
    public static void injectDeeplinksManager(IntentForwardingActivity intentForwardingActivity, StateHolder stateHolder) {
        intentForwardingActivity.deeplinksManager = stateHolder;
    }

    public static void injectDeeplinksService(IntentForwardingActivity intentForwardingActivity, DeepLinkRouter deepLinkRouter) {
        intentForwardingActivity.deeplinksService = deepLinkRouter;
    }

    public static void injectNativeAppStartUpFeatureFlag(IntentForwardingActivity intentForwardingActivity, DismissState dismissState) {
        intentForwardingActivity.nativeAppStartUpFeatureFlag = dismissState;
    }

    /**
     * ReactNativeHost is the React Native library type and is stored unchanged.
     */
    public static void injectReactNativeHost(IntentForwardingActivity intentForwardingActivity, ReactNativeHost reactNativeHost) {
        intentForwardingActivity.reactNativeHost = reactNativeHost;
    }

    public static void injectSessionOverrideToggleManager(IntentForwardingActivity intentForwardingActivity, FeatureMapListener featureMapListener) {
        intentForwardingActivity.sessionOverrideToggleManager = featureMapListener;
    }

    public static void injectSingularService(IntentForwardingActivity intentForwardingActivity, AnalyticsTracker analyticsTracker) {
        intentForwardingActivity.singularService = analyticsTracker;
    }
}
