/*
 * Exposes AudioConsumptionView to JavaScript as RNAudioConsumptionView, creating one view per
 * instance and mapping the isClickable prop.
 */
package com.pelmerel.bridges.audioConsumptionView

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class RNAudioConsumptionManager : SimpleViewManager<AudioConsumptionView>() {
	override fun getName(): String {
		return "RNAudioConsumptionView"
	}

	override fun createViewInstance(reactContext: ThemedReactContext): AudioConsumptionView {
		return AudioConsumptionView(reactContext)
	}

	@ReactProp(name = "isClickable")
	fun setIsClickable(view: AudioConsumptionView, isClickable: Boolean) {
		// Setting false overrides the clickability that the view's own click listener turned on,
		// so taps are ignored.
		view.isClickable = isClickable
	}
}
