/*
 * Shows the start-side landscape controls for video quality at full height. The exit-fullscreen
 * action and quality selection are wired to the player callbacks.
 */
package app.media.ui

import app.player6.EventSource
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import media.carousel.ui.CarouselState
import app.player.state3.PlayerCallbacks
import app.util.findActivity

internal class LandscapeQualityMenuLayer(

    private val landscape: CarouselState.LandscapeState,

    private val callbacks: PlayerCallbacks,

    private val context: Context

) {

    @Composable
    fun compose(scope: androidx.compose.foundation.layout.BoxScope) {

        val modifier = Modifier.fillMaxHeight()
        showStartSideControls(
            state = landscape.quality,
            modifier = modifier,
            onExitFullscreen = {
                callbacks.setFullscreen(false, EventSource.BUTTON)
                context.findActivity()?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            },
            onQualitySelected = callbacks::onQualitySelected
        )
    }

}
