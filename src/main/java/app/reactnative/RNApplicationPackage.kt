/*
 * React Native calls both factory methods with the application context. The module list holds one
 * RNApplication, and the view manager list is always empty.
 */
package app.reactnative

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.bridges.application.RNApplication

/**
 * Registers RNApplication with no view managers.
 */
class RNApplicationPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // A new RNApplication is built on each call, bound to the context passed in.
        return listOf(RNApplication(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
