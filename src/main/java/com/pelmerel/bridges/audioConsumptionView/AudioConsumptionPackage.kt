/*
 * Contributes only the RNAudioConsumptionManager view manager and no native modules to React
 * Native.
 */
package com.pelmerel.bridges.audioConsumptionView

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * React package exposing the RN Audio Consumption view
 */
class AudioConsumptionPackage : ReactPackage {
	override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
		return emptyList()
	}

	override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
		// A fresh manager is created on each call, and the context is ignored.
		return listOf(
			RNAudioConsumptionManager()
		)
	}

}
