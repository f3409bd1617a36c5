/*
 * Exposes NavigationContainerView to JavaScript under the name RNLibraryNavigationView.
 */
package com.pelmerel.app.features.library.react

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.common.MapBuilder

class RNLibraryNavigationContainerManager : SimpleViewManager<NavigationContainerView>() {
    companion object {
        const val REACT_CLASS = "RNLibraryNavigationView"
    }

    override fun getName(): String = REACT_CLASS

    /**
     * React calls this once for each native view it mounts, so every mounted view gets its own
     * view model.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): NavigationContainerView {
        return NavigationContainerView(reactContext)
    }

    /**
     * Maps native events named sizeChange to the onSizeChange prop in JavaScript.
     */
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> =
        MapBuilder.of(
            "sizeChange",
            MapBuilder.of(
                "registrationName",
                "onSizeChange",
            ),
        )
}
