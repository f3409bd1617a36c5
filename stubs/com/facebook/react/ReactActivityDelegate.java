// Stand-in for React Native's ReactActivityDelegate (react-android is not served here): mounts the
// activity's main component in a ReactRootView and forwards the activity lifecycle to the host.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;
    private ReactRootView reactRootView;

    public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (mainComponentName != null) {
            reactRootView = new ReactRootView(activity);
            reactRootView.startReactApplication(getReactInstanceManager(), mainComponentName, getLaunchOptions());
            activity.setContentView(reactRootView);
        }
    }

    /**
     * React Native skips this while the host has no instance; here getReactInstanceManager creates
     * one on first call.
     */
    public void onResume() {
        getReactInstanceManager().onHostResume(activity);
    }

    public void onPause() {
        getReactInstanceManager().onHostPause();
    }

    public void onDestroy() {
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
        getReactInstanceManager().onHostDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getReactInstanceManager().onActivityResult(activity, requestCode, resultCode, data);
    }
}
