// Stand-in for Landscapist's com.skydoves.landscapist.glide.GlideImageState (landscapist-glide, not usable
// here without Glide): the state of a GlideImage load.
package com.skydoves.landscapist.glide

import android.graphics.Bitmap

sealed class GlideImageState {
    object Loading : GlideImageState()

    data class Success(val bitmap: Bitmap) : GlideImageState()

    data class Failure(val reason: Throwable?) : GlideImageState()
}
