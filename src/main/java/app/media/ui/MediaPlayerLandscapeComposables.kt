/*
 * Supplies ready-made composable lambdas for the landscape media player. Some build icons from
 * drawable and string resources. Others draw video player surfaces from the shared
 * PlayerConfigs.playerConfig. Each lambda reads that configuration when it composes, not when the
 * getter is called.
 */
package app.media.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.player.state3.PlayerCallbacks
import app.theme2.AppColorsLocal
import com.pelmerel.R

internal object MediaPlayerLandscapeComposables {
    /**
     * Tinted with the theme's icon tint; the options icon below keeps Icon's default tint.
     */
    fun getBackIcon(): @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.backButtonTitle),
            tint = AppColorsLocal.current.iconTint()
        )
    }

    fun getOptionsIcon(): @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_options),
            contentDescription = stringResource(R.string.accessibilityOpenQualitySelector)
        )
    }

    /**
     * Draws the reactions video player with controls shown. The event handler is a PlayerCallbacks
     * object with no overrides, so only the interface's default members apply.
     */
    fun getSettingsButton(): @Composable () -> Unit = {
        drawReactionsMediaVideoPlayer(
            uiState = PlayerConfigs.playerConfig.videoPlayer.uiState,
            playerCallbacks = PlayerConfigs.playerConfig.playerCallbacks,
            eventHandler = object : PlayerCallbacks {},
            modifier = Modifier.fillMaxWidth(),
            showControls = true
        )
    }

    /**
     * Passes a copy of the shared UI state with isLoading set to false, so this player is drawn as
     * not loading.
     */
    fun getSubtitlesButton(): @Composable () -> Unit = {
        drawMediaVideoPlayer(
            uiState = PlayerConfigs.playerConfig.videoPlayer.uiState.copy(isLoading = false),
            playerCallbacks = PlayerConfigs.playerConfig.playerCallbacks,
            eventHandler = object : PlayerCallbacks {},
            modifier = Modifier.fillMaxWidth(),
            showControls = true
        )
    }
}
