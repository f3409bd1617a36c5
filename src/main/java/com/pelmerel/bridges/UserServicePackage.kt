/*
 * Supplies React Native with one native module, RNUserService, built from the React application
 * context, and no view managers. Each createNativeModules call builds a fresh RNUserService inside
 * a new mutable list.
 */
package com.pelmerel.bridges

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.app.core.profile.react.RNUserService
import java.util.Collections

class UserServicePackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return Collections.emptyList()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return mutableListOf<NativeModule>().apply {
            this.add(RNUserService(reactContext))
        }
    }
}
