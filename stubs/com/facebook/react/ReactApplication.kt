// Stand-in for React Native's ReactApplication (react-android is not served here): the
// Application that owns the React Native host.
package com.facebook.react

interface ReactApplication {
    val reactNativeHost: ReactNativeHost

    val reactHost: ReactHost?
}
