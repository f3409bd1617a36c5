/*
 * Registers native code with React Native: the package contributes no view managers and exactly
 * one native module.
 */
package app.streamquality.bridge

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.pelmerel.bridges.currentStreamQuality.RNCurrentStreamQualityManager
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class StreamQualityPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return Collections.emptyList()
    }
    
    /**
     * Each call builds a new RNCurrentStreamQualityManager from the context passed in.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return arrayListOf(
            RNCurrentStreamQualityManager(reactContext)
        )
    }
}
