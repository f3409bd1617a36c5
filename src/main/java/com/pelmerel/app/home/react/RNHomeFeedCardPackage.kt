/*
 * Registers RNHomeFeedCardManager as this package's one view manager, with no native modules. A
 * new manager is built on each createViewManagers call.
 */
package com.pelmerel.app.home.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class RNHomeFeedCardPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = listOf(RNHomeFeedCardManager())

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> = Collections.emptyList()
}
