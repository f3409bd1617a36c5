// Stand-in for React Native's DefaultReactHost (react-android is not served here): gives one
// ReactHost per ReactNativeHost, reading the React context of that host's instance manager.
package com.facebook.react.defaults;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReactContext;

import java.util.Map;
import java.util.WeakHashMap;

public final class DefaultReactHost {
    private static final Map<ReactNativeHost, ReactHost> hosts = new WeakHashMap<>();

    private DefaultReactHost() {
    }

    public static synchronized ReactHost getDefaultReactHost(Context context, ReactNativeHost reactNativeHost) {
        ReactHost host = hosts.get(reactNativeHost);
        if (host == null) {
            host = new ReactHost() {
                @Override
                public ReactContext getCurrentReactContext() {
                    return reactNativeHost.getReactInstanceManager().getCurrentReactContext();
                }
            };
            hosts.put(reactNativeHost, host);
        }
        return host;
    }
}
