/*
 * React Native reads this package while setting up a React context and takes the downloads module
 * from it, with no views.
 */
package com.pelmerel.bridges

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Registers RNAudioCache, the downloads module, with no view managers.
 */
class AudioCachePackage : ReactPackage {
    /**
     * Each call builds a new RNAudioCache bound to the context it is given.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(RNAudioCache(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
