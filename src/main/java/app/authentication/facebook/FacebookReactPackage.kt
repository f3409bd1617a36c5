/*
 * Exposes the RNFacebook native module to React Native. It supplies no view managers, so that list
 * is always empty.
 */
package app.authentication.facebook

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.app.core.authentication.facebook.RNFacebook

class FacebookReactPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // A new RNFacebook is built on each call with the given context.
        return arrayListOf(RNFacebook(reactContext))
    }
}
