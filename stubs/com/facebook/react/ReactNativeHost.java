// Stand-in for React Native's ReactNativeHost (react-android is not served here): holds the
// application's package list and creates the one ReactInstanceManager from it on first use.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

import java.util.List;

/**
 * Has no hasInstance or clear, unlike React Native's ReactNativeHost, so the first instance
 * manager made is kept.
 */
public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = createReactInstanceManager();
        }
        return reactInstanceManager;
    }

    protected ReactInstanceManager createReactInstanceManager() {
        return new ReactInstanceManager(
                application, getPackages(), getJSMainModuleName(), getUseDeveloperSupport(),
                getJavaScriptExecutorFactory());
    }

    protected final Application getApplication() {
        return application;
    }

    protected abstract List<ReactPackage> getPackages();

    protected String getJSMainModuleName() {
        return "index.android";
    }

    public abstract boolean getUseDeveloperSupport();

    protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        return null;
    }
}
