/*
 * Exposes DarkButtonView to JavaScript as RNAudioPlayerDarkButton and passes its id prop through.
 */
package com.pelmerel.bridges.audioPlayerDarkButton

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class RNAudioPlayerDarkButtonManager : SimpleViewManager<DarkButtonView>() {
	override fun getName(): String {
		return "RNAudioPlayerDarkButton"
	}

	@ReactProp(name = "id")
	fun setId(view: DarkButtonView, id: String) {
		// Skips the store when the id is unchanged.
		if (view.mediaId != id) {
			view.setId(id)
		}
	}

	override fun createViewInstance(reactContext: ThemedReactContext): DarkButtonView {
		return DarkButtonView(reactContext)
	}
}
