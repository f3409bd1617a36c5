/*
 * Overlays reaction animations on top of any content. The layout publishes a
 * ReactionsAnimationState through defaultLocal, draws the content, then draws one offset
 * AnimatedEmoji for each entry in the state's items map. Each emoji reports its end back through
 * the state's onFinished.
 */
package community.reactions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

/**
 * Defaults to null, so any reader composed outside AnimatedReactionsLayout gets no state.
 */
val defaultLocal = compositionLocalOf<ReactionsAnimationState?> { null }

@Composable
fun AnimatedReactionsLayout(
    state: ReactionsAnimationState = rememberReactionsAnimationState(),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(defaultLocal provides state) {
        Box {
            content()
            state.items.values.forEach { animationItem ->
                key(animationItem.key) {
                    Box(
                        modifier = Modifier
                            .graphicsLayer {
                                translationY = animationItem.offsetY.toFloat()
                                translationX = animationItem.offsetX.toFloat()
                            }
                            .zIndex(1000F)
                    ) {
                        AnimatedEmoji(
                            emoji = animationItem.emojiCode,
                            path = animationItem.path,
                            scale = state.scale,
                            animationKey = animationItem.key,
                            onAnimationFinished = state::onFinished
                        )
                    }
                }
            }
        }
    }
}
