// Stand-in for React Native's ReactRootView (react-android is not served here): the view a JS
// component is mounted in. Starting the application builds the React context if needed and asks
// the JS side (AppRegistry.runApplication) to render the named component with the initial props.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;

public class ReactRootView extends FrameLayout {
    private static int nextRootTag = 1;

    private ReactInstanceManager reactInstanceManager;
    private String moduleName;
    private Bundle appProperties;
    private int rootViewTag;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        this.reactInstanceManager = reactInstanceManager;
        this.moduleName = moduleName;
        this.appProperties = initialProperties;
        this.rootViewTag = nextRootTag;
        nextRootTag += 10;
        reactInstanceManager.createReactContextInBackground();
        WritableMap params = Arguments.createMap();
        params.putDouble("rootTag", rootViewTag);
        params.putMap("initialProps", initialProperties == null ? Arguments.createMap() : Arguments.fromBundle(initialProperties));
        reactInstanceManager.getCurrentReactContext().invokeJS("AppRegistry", "runApplication", moduleName, params);
    }

    public void unmountReactApplication() {
        if (reactInstanceManager == null) {
            return;
        }
        ReactContext context = reactInstanceManager.getCurrentReactContext();
        if (context != null) {
            context.invokeJS("AppRegistry", "unmountApplicationComponentAtRootTag", rootViewTag);
        }
        reactInstanceManager = null;
        removeAllViews();
    }

    public String getJSModuleName() {
        return moduleName;
    }

    public Bundle getAppProperties() {
        return appProperties;
    }

    public int getRootViewTag() {
        return rootViewTag;
    }
}
