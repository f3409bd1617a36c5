package com.pelmerel.app.designsystem

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class CustomComposeView(
    context: Context,
) : AbstractComposeView(context) {
    init {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
        )
    }

    /**
     * Never set to true here, so attaching to a window does not create a composition by itself.
     */
    private var shouldCreateComposition: Boolean = false

    // The content displayed by a CustomComposeView is influenced by its state. After the content is set,
    // recompositions triggered by state changes will recompose the previously set content,
    // instead of recreating the whole view hierarchy.
    private val contentState: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)

    @Composable
    override fun Content() {
        // Nothing is drawn until setContent supplies content.
        val content = contentState.value
        content?.invoke()
    }

    override val shouldCreateCompositionOnAttachedToWindow: Boolean get() = shouldCreateComposition

    /**
     * Drops a disposed composition (AbstractComposeView's private composition field), so the
     * next composing creates a new one.
     */
    fun resetComposition() {
        AbstractComposeView::class.java.getDeclaredField("composition")
            .apply { isAccessible = true }
            .set(this, null)
    }

    fun setContent(
        parent: CompositionContext,
        content: @Composable () -> Unit,
    ) {
        // This will be the recomposer for Compose Content
        setParentCompositionContext(parent)
        // Set after the parent so the content composes under the given parent context.
        contentState.value = content
    }
}
