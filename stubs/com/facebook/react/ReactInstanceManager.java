// Stand-in for React Native's ReactInstanceManager (react-android is not served here). Creating
// the React context asks every package for its native modules and view managers, registers them
// by class and by name (plus the UIManagerModule that holds the view managers), initializes the
// modules, and forwards the host activity's lifecycle to the context. The JS bundle itself is not
// run: calls into JS reach the context's JavaScriptListener.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Context applicationContext;
    private final List<ReactPackage> packages;
    private final String jsMainModulePath;
    private final boolean useDeveloperSupport;
    private final JavaScriptExecutorFactory javaScriptExecutorFactory;
    private ReactApplicationContext currentReactContext;
    private final List<ViewManager<?, ?>> viewManagers = new ArrayList<>();

    ReactInstanceManager(Context applicationContext, List<ReactPackage> packages, String jsMainModulePath,
                         boolean useDeveloperSupport, JavaScriptExecutorFactory javaScriptExecutorFactory) {
        this.applicationContext = applicationContext;
        this.packages = packages;
        this.jsMainModulePath = jsMainModulePath;
        this.useDeveloperSupport = useDeveloperSupport;
        this.javaScriptExecutorFactory = javaScriptExecutorFactory;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public List<ReactPackage> getPackages() {
        return packages;
    }

    public String getJSMainModulePath() {
        return jsMainModulePath;
    }

    /** Builds the React context at once (there is no JS thread to wait for). */
    public void createReactContextInBackground() {
        if (currentReactContext != null) {
            return;
        }
        ReactApplicationContext context = new ReactApplicationContext(applicationContext);
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : packages) {
            modules.addAll(reactPackage.createNativeModules(context));
            viewManagers.addAll(reactPackage.createViewManagers(context));
        }
        modules.add(new UIManagerModule(context, viewManagers));
        for (NativeModule module : modules) {
            context.registerNativeModule(module);
        }
        currentReactContext = context;
        for (NativeModule module : modules) {
            module.initialize();
        }
    }

    public List<ViewManager<?, ?>> getViewManagers() {
        return viewManagers;
    }

    public void onHostResume(Activity activity) {
        if (currentReactContext != null) {
            currentReactContext.onHostResume(activity);
        }
    }

    public void onHostPause() {
        if (currentReactContext != null) {
            currentReactContext.onHostPause();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, android.content.Intent data) {
        if (currentReactContext != null) {
            currentReactContext.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onHostDestroy() {
        if (currentReactContext != null) {
            currentReactContext.onHostDestroy();
        }
    }
}
