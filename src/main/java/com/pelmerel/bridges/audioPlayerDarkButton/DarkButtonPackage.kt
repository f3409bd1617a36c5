/*
 * Contributes only the RNAudioPlayerDarkButtonManager view manager and no native modules to React
 * Native.
 */
package com.pelmerel.bridges.audioPlayerDarkButton

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * React package exposing the RN Dark Button view
 */
class DarkButtonPackage : ReactPackage {
	override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
		return emptyList()
	}

	override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
		// Each call returns a new manager, and the context is not used.
		return listOf(
			RNAudioPlayerDarkButtonManager()
		)
	}

}
