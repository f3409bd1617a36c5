/*
 * Registers the channel video trailer view with React Native: it exposes no native modules and one
 * view manager, RNChannelVideoTrailerViewManager.
 */
package com.pelmerel.bridges.videoTrailers

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class ChannelVideoTrailerPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return Collections.emptyList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*,*>> {
        return listOf<ViewManager<*,*>>(
            RNChannelVideoTrailerViewManager()
        )
    }
}
