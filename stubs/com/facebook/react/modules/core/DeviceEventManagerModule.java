// Stand-in for React Native's DeviceEventManagerModule (react-android is not served here): its JS
// module RCTDeviceEventEmitter, through which native code emits named events to JS listeners.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
