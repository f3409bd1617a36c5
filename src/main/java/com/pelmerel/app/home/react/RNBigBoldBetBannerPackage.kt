/*
 * Registers RNBigBoldBetBannerService as this package's one native module and adds no view
 * managers. singletonList gives a one-item list that cannot be changed.
 */
package com.pelmerel.app.home.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class RNBigBoldBetBannerPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> = Collections.emptyList()

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return Collections.singletonList<NativeModule>(
            RNBigBoldBetBannerService(reactContext)
        )
    }
}
