package app.selralio

import app.player.control.PlayerObserver
import app.player.control.ProgressState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The interactor's channel calls under the names the intro view model uses.

@Suppress("UNCHECKED_CAST")
internal fun PlayerObserver.state(scope: CoroutineScope) = observe(scope) as StateFlow<ProgressState>

internal fun PlayerObserver.dispose() = reset()

/** The intro's continue tap: dismissing advances the intro. */
internal fun Dismissible.onContinueClick() = onDismiss()

/** The progress button under the argument names the intro's continue button passes; an enabled button is not loading. */
@androidx.compose.runtime.Composable
internal fun ProgressButton(
    modifier: androidx.compose.ui.Modifier,
    progress: Float,
    text: String,
    @androidx.annotation.DrawableRes icon: Int,
    enabled: Boolean,
    callback: () -> Unit,
    colors: androidx.compose.material.ButtonColors,
) = app.designsystem.buttons.ProgressButton(
    modifier = modifier,
    progress = progress,
    text = text,
    iconRes = icon,
    loading = !enabled,
    onClick = callback,
    colors = colors,
)

/** A glowing layer of the intro's cover art: the glow in the given colour and alpha, as wide as the border. */
@androidx.compose.runtime.Composable
internal fun GlowingContent(
    alpha: Float,
    color: androidx.compose.ui.graphics.Color,
    borderWidth: androidx.compose.ui.unit.Dp,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
) = com.pelmerel.app.designsystem.components.GlowingContent(
    modifier = modifier,
    shadowColor = color,
    glowColor = color,
    shadowRadius = borderWidth,
    shadowAlpha = alpha,
    content = content,
)
