/*
 * Registers the library navigation view manager with React Native and adds no native modules. Each
 * call for view managers creates a new manager instance.
 */
package com.pelmerel.app.features.library.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import java.util.Collections

class NavigationReactPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<RNLibraryNavigationContainerManager> {
        return listOf(RNLibraryNavigationContainerManager())
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return Collections.emptyList()
    }
}
