/*
 * Contributes one view manager, RNAudioPlayerPlayButtonManager, to React Native and no native
 * modules. The manager is built without using the context.
 */
package com.pelmerel.bridges

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class AudioPlayerPlayButtonPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<RNAudioPlayerPlayButtonManager> {
        return listOf(RNAudioPlayerPlayButtonManager())
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return emptyList()
    }
}
