/*
 * Gives JavaScript the current feature overrides as one map, with the native start-up flag added
 * from the dismiss state.
 */
package com.pelmerel.bridges.rnfeaturetoggle

import app.devmenu.featuretoggles.Feature
import app.devmenu.featuretoggles.FeatureOverrides
import app.ui.state.DismissState
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.pelmerel.bridges.RNBase
import app.bridge.toWritableMap

class RNFeatureToggleService(reactContext: ReactApplicationContext) :
    RNBase(reactContext) {
    private val featureToggleProvider: FeatureOverrides =
        getEntryPointApplication().featureOverrides

    private val nativeStartupFlag: DismissState =
        getEntryPointApplication().dismissState

    @ReactMethod
    fun getFeatureToggles(promise: Promise) {
        // Copying into a mutable map leaves the provider's map untouched. put replaces any
        // override already stored under the start-up feature's id, so the dismiss state takes
        // precedence for that key.
        val overrides =
            featureToggleProvider.getOverrides().toMutableMap<String, Any>()
                .apply { put(Feature.FEATURE_NATIVE_APP_START_UP.id, nativeStartupFlag.isDismissed) }
        promise.resolve(overrides.toWritableMap())
    }

    override fun getName(): String {
        return "RNFeatureToggleService"
    }
}
