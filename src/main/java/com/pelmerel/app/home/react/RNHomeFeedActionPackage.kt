/*
 * Registers RNHomeFeedActionManager, built with the given React context, as this package's only
 * native module, and provides no view managers.
 */
package com.pelmerel.app.home.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class RNHomeFeedActionPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> = Collections.emptyList()

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return ArrayList<NativeModule>().apply {
            add(RNHomeFeedActionManager(reactContext))
        }
    }
}
