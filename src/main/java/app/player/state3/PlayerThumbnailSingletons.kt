package app.player.state3

import androidx.compose.runtime.Composable

/**
 * Holds each thumbnail lambda once, so every caller reuses the same instance.
 */
object PlayerThumbnailSingletons {
    val thumbnailLambda1: @Composable h0.b_2.(zz.d_2.b_2) -> Unit = {
        PlayerThumbnailLambda1.renderThumbnail(this, it)
    }

    val thumbnailLambda2: @Composable h0.b_2.(zz.d_2.a_2) -> Unit = {
        PlayerThumbnailLambda2.renderThumbnail(this, it)
    }
}
