/*
 * Registers the home feed React Native package. It supplies one native module,
 * RNHomeFeedUIEventsManager, built on the application context.
 */
package com.pelmerel.app.home.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class RNHomeFeedPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(RNHomeFeedUIEventsManager(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        // An empty list means this package adds no native UI components.
        return Collections.emptyList()
    }
}
