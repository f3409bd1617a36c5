/*
 * Holds composable lambdas for the audio player ad: a close icon styled from the theme's spacing
 * and colours, and a private preview. The preview builds paused start arguments from mock episode
 * data. It wraps them with the mock ad item in an ad-content dialog state and renders
 * AudioPlayerAd with a listener.
 */
package ads

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.DialogState
import app.mockdata.MockEpisodes
import app.player.state.PlayerState
import app.theme2.AppColorsLocal
import app.theme2.PelmerelThemeAccessor

internal object AudioPlayerAdComposables {
    /**
     * The icon passes an empty string as its content description and is padded by the theme's
     * xSmall space.
     */
    val closeIconComposable: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            "",
            Modifier.padding(PelmerelThemeAccessor.spaces.xSmall),
            AppColorsLocal.localColors.current.iconColor,
        )
    }
    /**
     * Progress 0.5f draws the ad as halfway played, and the ad's image, title and origin name all
     * come from the same mock item.
     */
    private val previewComposable: @Composable () -> Unit = {
        val mockContainer = MockEpisodes

        // isNightMode is left at its default
        val defaultDialog = DialogState.StartArguments(
            mediaUrl = mockContainer.adItem.imageUrl,
            title = mockContainer.adItem.title,
            showName = mockContainer.adItem.origin.displayName,
            isAudioPlayer = true,
            isAd = true,
            mediaProgress = 0.5f,
            playerState = PlayerState.Paused,
        )
        val item = mockContainer.adItem

        AudioPlayerAd(
            dialogState = DialogState.AdContent(startArguments = defaultDialog, adItem = item),
            listener = AudioPlayerAdListenerImpl(),
        )
    }
}
