// Not a React Native type: this stand-in's replacement for the JS side of the bridge, which is not
// in this project. Every call native code makes into JS (JS modules such as RCTDeviceEventEmitter
// and RCTEventEmitter, AppRegistry) reaches the listener set on the ReactContext.
package com.facebook.react.bridge;

public interface JavaScriptListener {
    void onCall(String module, String method, Object[] args);
}
