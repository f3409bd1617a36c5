/*
 * Draws the app's icon, centered and tinted, as the placeholder while a Glide image is loading.
 * The drawing does not depend on the loading state passed in.
 */
package app.player.state3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelmerel.R
import com.skydoves.landscapist.glide.GlideImageState
import app.theme2.AppColorsLocal

object PlayerThumbnailLambda1 {
    @Composable
    fun renderThumbnail(scope: BoxScope, it: GlideImageState.Loading) {
        // align is a BoxScope extension, so the scope is needed to build the modifier here.
        val modifier = with(scope) {
            Modifier.align(Alignment.Center)
        }

        Icon(
            painter = painterResource(R.drawable.ic_pelmerel_icon),
            contentDescription = "",
            modifier = modifier,
            tint = AppColorsLocal.localAppColors.current.iconTint
        )
    }
}
