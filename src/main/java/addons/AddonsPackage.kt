/*
 * Tells React Native which native modules and view managers this package adds to the bridge.
 */
package addons

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.bridges.rnfeaturetoggle.RNFeatureToggleService

/**
 * Registers RNFeatureToggleService with no view managers.
 */
class AddonsPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Each call builds a new RNFeatureToggleService, bound to the context passed in.
        return listOf(RNFeatureToggleService(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
