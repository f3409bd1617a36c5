/*
 * Hooks the full-episode share bridge into React Native through the ReactPackage interface, which
 * asks the package for its modules and view managers.
 */
package share

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.bridges.rnFullEpisodeShare.RNFullEpisodeShareManager

/**
 * Registers RNFullEpisodeShare, the shared episode player module, with no view managers.
 */
class FullEpisodeSharePackage : ReactPackage {
    /**
     * Creates a new manager on each call, bound to the reactContext passed in.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(RNFullEpisodeShareManager(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
