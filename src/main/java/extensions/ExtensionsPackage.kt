/*
 * React Native package that exposes a single native module and no native views to the JS side.
 */
package extensions

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.bridges.rnfeaturetoggle.RNHostsConfig

/**
 * Registers RNHostsConfig with no view managers.
 */
class ExtensionsPackage : ReactPackage {
    /**
     * React Native calls this with the app context, and each call builds a fresh RNHostsConfig
     * bound to that context.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(RNHostsConfig(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // The empty list means this package adds no native UI components.
        return emptyList()
    }
}
