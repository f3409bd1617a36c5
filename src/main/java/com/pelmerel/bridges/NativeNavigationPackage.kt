/*
 * Adds the RNNativeNavigation native module to React Native, built with the React application
 * context, and registers no view managers. Each call to createNativeModules creates a new module
 * instance.
 */
package com.pelmerel.bridges

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class NativeNavigationPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return Collections.emptyList()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return mutableListOf<NativeModule>().apply {
            this.add(RNNativeNavigation(reactContext))
        }
    }
}
