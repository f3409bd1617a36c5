/*
 * Sends JS the navigation bar and audio player bar heights, converted from dimension resources to
 * density-independent units, along with a safe area that is always zero on both edges.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.ReactApplicationContext
import com.pelmerel.R

class RNDimensions(reactContext: ReactApplicationContext) : RNBase(reactContext) {
    override fun getName() = "RNDimensions"
    override fun getConstants(): Map<String, Any> {
        val navBarNavigationBottom = calculateDimension(R.dimen.tabbarNavigation)
        val navBarNavigationTop = calculateDimension(R.dimen.topbarNavigation)
        val apHeight = calculateDimension(R.dimen.audioPlayerBarHeight)

        return mapOf(
            "safeArea" to
                mapOf(
                    "top" to 0,
                    "bottom" to 0,
                ),
            "navBar" to
                mapOf(
                    "top" to navBarNavigationTop,
                    "bottom" to navBarNavigationBottom,
                ),
            "audioPlayerHeight" to apHeight,
        )
    }

    /**
     * getDimension returns pixels, and dividing by density gives dp; 168 px at density 3.0 gives
     * 56.
     */
    private fun calculateDimension(resource: Int): Float = reactApplicationContext.resources.getDimension(resource) / reactApplicationContext.resources.displayMetrics.density
}
