/*
 * Registers one native module, RNAudioPlayerLimiter, built from the React application context,
 * with React Native. It contributes no view managers.
 */
package com.pelmerel.bridges

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AudioPlayerLimiterPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(RNAudioPlayerLimiter(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // An empty list means this package adds no native UI components.
        return emptyList<ViewManager<*, *>>()
    }
}
