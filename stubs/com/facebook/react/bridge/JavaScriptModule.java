// Stand-in for React Native's JavaScriptModule (react-android is not served here): marks an
// interface whose calls go to the JS side (see ReactContext.getJSModule).
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
