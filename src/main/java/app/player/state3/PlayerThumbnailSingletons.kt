/*
 * Holds the loading and failure thumbnail lambdas as single stored instances, each passing its
 * BoxScope receiver and image state to the matching renderThumbnail.
 */
package app.player.state3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState

object PlayerThumbnailSingletons {
    val thumbnailLambda1: @Composable BoxScope.(GlideImageState.Loading) -> Unit = {
        PlayerThumbnailLambda1.renderThumbnail(this, it)
    }

    val thumbnailLambda2: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        PlayerThumbnailLambda2.renderThumbnail(this, it)
    }
}
