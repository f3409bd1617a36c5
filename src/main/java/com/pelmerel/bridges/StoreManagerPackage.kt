/*
 * React Native reads this package while setting up a React context and takes the store module from
 * it, with no views.
 */
package com.pelmerel.bridges

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Registers RNStoreManager, the store and purchase module, with no view managers.
 */
class StoreManagerPackage : ReactPackage {
    /**
     * Each call builds a new RNStoreManager bound to the context it is given.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(RNStoreManager(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
