// Stand-in for React Native's DefaultReactNativeHost (react-android is not served here): the
// ReactNativeHost base an application extends with its package list.
package com.facebook.react.defaults;

import android.app.Application;

import com.facebook.react.ReactNativeHost;

public abstract class DefaultReactNativeHost extends ReactNativeHost {
    protected DefaultReactNativeHost(Application application) {
        super(application);
    }
}
