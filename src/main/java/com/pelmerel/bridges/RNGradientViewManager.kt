/*
 * Registers a native gradient view that JavaScript renders as RNGradientView. React applies the
 * colors, startPoint and endPoint props through the @ReactProp setters below, and each setter
 * forwards its value to the matching LinearGradientView method.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class RNGradientViewManager : SimpleViewManager<LinearGradientView?>() {
	override fun createViewInstance(context: ThemedReactContext): LinearGradientView {
		return LinearGradientView(context)
	}

	override fun getName(): String = REACT_CLASS

	@ReactProp(name = PROP_COLORS)
	fun setColors(gradientView: LinearGradientView, colors: ReadableArray?) {
		// colors is required: a null prop throws NullPointerException here and never reaches the
		// view.
		gradientView.setColors(colors!!)
	}

	// Start Position

	@ReactProp(name = PROP_START_POS)
	fun setStartPoint(gradientView: LinearGradientView, point: ReadableMap?) {
		// A null point is passed to the view unchanged.
		gradientView.setStartPoint(point)
	}

	// End Position

	@ReactProp(name = PROP_END_POS)
	fun setEndPoint(gradientView: LinearGradientView, point: ReadableMap?) {
		gradientView.setEndPoint(point)
	}

	companion object {
		/**
		 * These strings must match the component and prop names used on the JavaScript side.
		 */
		const val REACT_CLASS: String = "RNGradientView"
		const val PROP_COLORS = "colors"
		const val PROP_START_POS = "startPoint"
		const val PROP_END_POS = "endPoint"
	}
}
