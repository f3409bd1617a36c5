/*
 * Provides composable lambdas that render SharedEpisodePlayer under fixed screen states, plus a
 * close icon. Each player lambda pairs a listener object that overrides nothing with either the
 * intro state or a DefaultState built from the mock episode. Those DefaultStates differ only in
 * their dialog context: none given, the premium promo dialog, or an explicit NoDialog, each
 * playing from position zero.
 */
package app.fragments

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.feature.queue.ScreenState
import app.mockdata.MockEpisodes.INSTANCE as MockEpisodes
import app.player.state.PlayerState
import app.theme2.AppColorsLocal
import com.pelmerel.R

object SharedEpisodePlayerComposables {
    /**
     * The tint comes from the color set read through AppColorsLocal.current, and the accessibility
     * label comes from the close string resource rather than a fixed text.
     */
    val sharedEpisodePlayerLambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(
                R.string.close,
            ),
            tint = AppColorsLocal.current.icon
        )
    }

    /**
     * ScreenState.Intro() takes no arguments here, so this state carries no episode data, unlike
     * the DefaultState lambdas below.
     */
    val sharedEpisodePlayerLambda2: @Composable () -> Unit = {
        val listener = object : SharedEpisodePlayerListener {}
        val state = ScreenState.Intro()
        SharedEpisodePlayer(
            state = state,
            listener = listener
        )
    }

    /**
     * Start arguments reuse the mock episode's id and image URL; its duration is converted with
     * toLong() to fit the state, position starts at 0, and dialogContext is left to its default.
     */
    val sharedEpisodePlayerLambda3: @Composable () -> Unit = {
        val featuredEpisode = MockEpisodes.episodeItem
        val listener = object : SharedEpisodePlayerListener {}
        val state = ScreenState.DefaultState(
            initData = ScreenState.StartArguments(
                episodeId = featuredEpisode.id,
                episodeArtworkUrl = featuredEpisode.imageUrl
            ),
            playData = featuredEpisode,
            position = 0,
            duration = featuredEpisode.duration.toLong(),
            playerState = PlayerState.PlayerStatePlaying
        )
        SharedEpisodePlayer(
            state = state,
            listener = listener
        )
    }

    /**
     * Identical to the previous state except for a dialog context selecting PremiumPromo, so the
     * player is composed with that dialog in its state.
     */
    val sharedEpisodePlayerLambda4: @Composable () -> Unit = {
        val featuredEpisode = MockEpisodes.episodeItem
        val listener = object : SharedEpisodePlayerListener {}
        val state = ScreenState.DefaultState(
            dialogContext = ScreenState.DialogContext(
                dialog = ScreenState.VisibleDialog.PremiumDialog.PremiumPromo,
            ),
            initData = ScreenState.StartArguments(
                episodeId = featuredEpisode.id,
                episodeArtworkUrl = featuredEpisode.imageUrl
            ),
            playData = featuredEpisode,
            position = 0,
            duration = featuredEpisode.duration.toLong(),
            playerState = PlayerState.PlayerStatePlaying
        )
        SharedEpisodePlayer(
            state = state,
            listener = listener
        )
    }

    /**
     * Passes NoDialog explicitly, unlike the third lambda, which leaves dialogContext unset.
     */
    val sharedEpisodePlayerLambda5: @Composable () -> Unit = {
        val featuredEpisode = MockEpisodes.episodeItem
        val listener = object : SharedEpisodePlayerListener {}
        val state = ScreenState.DefaultState(
            dialogContext = ScreenState.DialogContext(
                dialog = ScreenState.VisibleDialog.NoDialog,
            ),
            initData = ScreenState.StartArguments(
                episodeId = featuredEpisode.id,
                episodeArtworkUrl = featuredEpisode.imageUrl
            ),
            playData = featuredEpisode,
            position = 0,
            duration = featuredEpisode.duration.toLong(),
            playerState = PlayerState.PlayerStatePlaying
        )
        SharedEpisodePlayer(
            state = state,
            listener = listener
        )
    }
}
