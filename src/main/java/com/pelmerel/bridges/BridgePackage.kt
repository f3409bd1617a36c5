/*
 * Registers the package's native modules with React Native: RNDevice is the one native module it
 * creates, and it supplies no view managers.
 */
package com.pelmerel.bridges

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class BridgePackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return Collections.emptyList()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        // A new list is built on each call, each time with a fresh RNDevice bound to the given
        // context.
        return ArrayList<NativeModule>().apply {
            add(RNDevice(reactContext))
        }
    }
}
