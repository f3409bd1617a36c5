package com.pelmerel.bridges

import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost

/** The application's React Native host in the call form the modules use (a Java getter in React Native). */
internal fun ReactApplication.getReactNativeHost(): ReactNativeHost = reactNativeHost
