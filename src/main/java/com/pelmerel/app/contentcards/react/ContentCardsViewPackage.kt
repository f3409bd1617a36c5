/*
 * Exposes RNContentCardsManager as the single view manager of this React Native package, creating
 * a new instance on each createViewManagers call, and contributes no native modules.
 */
package com.pelmerel.app.contentcards.react

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class ContentCardsViewPackage : ReactPackage {

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = listOf(
        RNContentCardsManager(),
    )

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        Collections.emptyList()
}
