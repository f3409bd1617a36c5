// Stand-in for React Native's ThemedReactContext (react-android is not served here): the context
// views are created with; it wraps an activity context and reaches modules, JS and the current
// activity through the React application context.
package com.facebook.react.uimanager;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    private final ReactApplicationContext reactApplicationContext;

    public ThemedReactContext(ReactApplicationContext reactApplicationContext, Context base) {
        super(base);
        this.reactApplicationContext = reactApplicationContext;
    }

    public ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }

    @Override
    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        return reactApplicationContext.getNativeModule(moduleInterface);
    }

    @Override
    public NativeModule getNativeModule(String moduleName) {
        return reactApplicationContext.getNativeModule(moduleName);
    }

    @Override
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return reactApplicationContext.getJSModule(jsInterface);
    }

    @Override
    public Activity getCurrentActivity() {
        return reactApplicationContext.getCurrentActivity();
    }
}
