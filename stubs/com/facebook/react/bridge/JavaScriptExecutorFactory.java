// Stand-in for React Native's JavaScriptExecutorFactory (react-android is not served here): the
// type of the factory a ReactNativeHost names for running the JS bundle.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
}
