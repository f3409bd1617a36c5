/*
 * Registers RNContentCardsService as the only native module of this React Native package, built
 * with the ReactApplicationContext it receives; createViewManagers returns an empty list, so the
 * package supplies no view managers.
 */
package com.pelmerel.app.contentcards.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class ContentCardsModulePackage : ReactPackage {

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        Collections.emptyList()

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        ArrayList<NativeModule>().apply {
            add(RNContentCardsService(reactContext))
        }
}
