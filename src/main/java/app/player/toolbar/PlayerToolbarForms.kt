package app.player.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The toolbar's slots under the names the toolbar reads: no title, the close chevron, the share icon. */
val PlayerToolbarComposables.Title: @Composable () -> Unit get() = emptyToolbarLambda
val PlayerToolbarComposables.NavigationIcon: @Composable () -> Unit get() = toolbarLambda6
val PlayerToolbarComposables.ShareIcon: @Composable () -> Unit get() = shareIconLambda

/** The listening-limit timer of the toolbar; a tap on it opens the subscription offer. */
@Composable
fun Timer(duration: Int, onTimerElapsed: () -> Unit, modifier: Modifier = Modifier) =
    Timer(timerDuration = duration, modifier = modifier, onClick = onTimerElapsed)
