/*
 * Builds an AttributionModel.Attribution from view geometry, anchor, channel, URI and attribution
 * maps.
 */
package attribution

import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import model.AttributionModel

object AttributionFactory {
    @JvmStatic
    fun create(
        componentAttribution: Map<String, Any?>,
        shortcutAttribution: Map<String, Any?>,
        payload: Map<String, Any?>?,
        sourceData: Map<String, Any?>?,
        rect: Rect?,
        channel: String?,
        anchor: PointF?,
        extraData: Map<String, Any?>?,
        adaptiveShape: Any?,
        isBackgroundVisible: Boolean,
        uri: Uri?,
    ): AttributionModel.Attribution {
        // Every property except size and anchor is assigned as given, including null values.
        val result =
            AttributionModel.Attribution()
                .apply {
                    // Size is copied only when a rect is given; otherwise the defaults stay. For
                    // example, Rect(10, 20, 110, 70) gives width 100 and height 50.
                    if (rect != null) {
                        width = rect.width()
                        height = rect.height()
                    }
                }.apply { this.channel = channel }
                .apply {
                    // Anchor coordinates are copied straight into xPercent and yPercent with no
                    // scaling, so the caller must already pass fractions.
                    if (anchor != null) {
                        xPercent = anchor.x
                        yPercent = anchor.y
                    }
                }
                .apply { backgroundDrawable = adaptiveShape }
                .apply { visible = isBackgroundVisible }
                .apply { this.uri = uri }
                .apply { this.payload = payload }
                .apply { this.extraData = extraData }
                .apply { attribution = shortcutAttribution }
                .apply { this.componentAttribution = componentAttribution }
                .apply { this.sourceData = sourceData }

        return result
    }
}
