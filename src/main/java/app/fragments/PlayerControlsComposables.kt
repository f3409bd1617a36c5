/*
 * Holds composable lambdas for the player controls. Four render nothing and four each call
 * previewSeekBack(). The last one composes playerControls in a playing state and fills its slots
 * with the previewSeekBack lambdas.
 */
package app.fragments

import androidx.compose.runtime.Composable
import app.player.state.PlayerState

object PlayerControlsComposables {
    val playerControlsLambda1: @Composable () -> Unit = {
    }

    val playerControlsLambda2: @Composable () -> Unit = {
    }

    val playerControlsLambda3: @Composable () -> Unit = {
    }

    val playerControlsLambda4: @Composable () -> Unit = {
    }

    val playerControlsLambda5: @Composable () -> Unit = {
        previewSeekBack()
    }

    val playerControlsLambda6: @Composable () -> Unit = {
        previewSeekBack()
    }

    val playerControlsLambda7: @Composable () -> Unit = {
        previewSeekBack()
    }

    val playerControlsLambda8: @Composable () -> Unit = {
        previewSeekBack()
    }

    /**
     * Each of the four slot arguments gets its own lambda from 5 to 8, yet all four draw the same
     * previewSeekBack() content; the ArticleCard object overrides nothing, so that interface can
     * declare no abstract members.
     */
    val playerControlsLambda9: @Composable () -> Unit = {
        val state = PlayerControlsState(
            playerState = PlayerState.PlayerStatePlaying
        )
        playerControls(
            data = state,
            onEffectsChangeLayoutPurposes = object : ArticleCard {},
            artworkOutline = playerControlsLambda5,
            currentOutline = playerControlsLambda6,
            remainingOutline = playerControlsLambda7,
            seekBack = playerControlsLambda8
        )
    }
}
