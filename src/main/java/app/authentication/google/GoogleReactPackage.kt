/*
 * Exposes the RNGoogle native module to React Native and supplies no view managers.
 */
package app.authentication.google

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.app.core.authentication.google.RNGoogle
import java.util.Collections

class GoogleReactPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // A new RNGoogle bound to the given context is created on each call, and the list stays
        // mutable although its declared type is read-only.
        val viewManagers: MutableList<NativeModule> = ArrayList()
        viewManagers.add(RNGoogle(reactContext))
        return viewManagers
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return Collections.emptyList()
    }
}
