/*
 * Reports density, font scale, layout direction and viewport size from the LayoutContext that was
 * last bound, and keeps the draw block a caller builds. Until bindContext runs, the getters read
 * from DensityScopeDefaults.empty.
 */
package app.layout2

import app.drawing.DrawingScope
import app.unit.LayoutDirection
import app.unit.ScreenDensity

class LayoutDensityScope : ScreenDensity {
    private var context: LayoutContext = DensityScopeDefaults.empty
    var renderer: AudiobookItemVariant? = null

    override val density: Float
        get() = context.density.density

    override val fontScale: Float
        get() = context.density.fontScale

    val layoutDirection: LayoutDirection
        get() = context.layoutDirection

    val viewportSize: Long
        get() = context.viewportSize

    fun bindContext(context: LayoutContext) {
        this.context = context
    }

    // Runs the block first, then draws the content
    fun onDrawBehind(block: DrawingScope.() -> Unit): AudiobookItemVariant {
        return onDrawWithContent {
            block()
            drawContent()
        }
    }

    /**
     * Wraps the block and stores it in renderer, so each call to either draw method replaces the
     * renderer from the call before.
     */
    fun onDrawWithContent(block: DrawingScope.() -> Unit): AudiobookItemVariant {
        return AudiobookItemVariant(block).also { renderer = it }
    }
}
