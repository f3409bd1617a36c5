/*
 * Registers one native module with React Native, an RNDeeplinkService built on the passed context,
 * and no view managers.
 */
package app.react2

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.app.core.deeplinks.react.RNDeeplinkService
import java.util.Collections

class DeeplinkReactPackage : ReactPackage {
    /**
     * This returns an immutable empty list despite the MutableList type, so callers cannot add to
     * it.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> = Collections.emptyList()

    /**
     * The list is a fixed one-element list, and a new service instance is created on each call.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> =
        Collections.singletonList(
            RNDeeplinkService(reactContext),
        )
}
