/*
 * Adds one native module to the React Native bridge: each call to createNativeModules builds a new
 * RNVideoStoriesService over the given context, while createViewManagers contributes nothing.
 */
package components

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pelmerel.bridges.videoStories.RNVideoStoriesService

/**
 * Registers RNVideoStoriesService with no view managers.
 */
class ComponentsPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(RNVideoStoriesService(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // The empty list means this package adds no native UI components for JS to render.
        return emptyList()
    }
}
