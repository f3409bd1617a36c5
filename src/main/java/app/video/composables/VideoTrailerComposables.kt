/*
 * Holds three composable lambdas that callers plug in as slots for trailer UI. The hidden and
 * content trailer slots both draw the same centred app icon, tinted from the current theme. The
 * close button draws a white close icon on a circular, themed background.
 */
package app.video.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.ui.TrailerState
import com.pelmerel.R

object VideoTrailerComposables {
    /**
     * The TrailerState.Hidden argument is ignored. Modifier.align needs the receiving BoxScope, so
     * this lambda only works inside the caller's Box.
     */
    val trailerIconComposable: @Composable (BoxScope.(state: TrailerState.Hidden) -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_pelmerel_icon),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
            tint = AppColorsLocal.current.iconTint
        )
    }
    val trailerBannerComposable: @Composable BoxScope.(state: TrailerState.Content) -> Unit= {
        Icon(
            painter = painterResource(R.drawable.ic_pelmerel_icon),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
            tint = AppColorsLocal.current.iconTint
        )
    }
    /**
     * Background is applied before padding, so the circle covers the icon plus 12 dp on every
     * side.
     */
    val closeButtonComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_dialog_close_dark),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier
                .background(AppColorsLocal.current.buttonBackground, CircleShape)
                .padding(12.dp),
            tint = Color.White
        )
    }
}
