/*
 * Gives the React Native host one native module, RNSettingsManager, and no view managers when the
 * host gathers its packages.
 */
package plugins

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.bridges.settings.RNSettingsManager

/**
 * Registers RNSettings with no view managers.
 */
class PluginsPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // A new RNSettingsManager is made on each call, bound to the context passed in.
        return listOf(RNSettingsManager(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
