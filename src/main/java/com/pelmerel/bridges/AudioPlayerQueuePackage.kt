/*
 * Registers one RNAudioPlayerQueue native module, created with the React application context, and
 * returns an empty list of view managers. Nothing else is added.
 */
package com.pelmerel.bridges

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class AudioPlayerQueuePackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(RNAudioPlayerQueue(reactContext))
    }


    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
