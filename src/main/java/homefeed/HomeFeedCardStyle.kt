/*
 * Describes how a home-feed card is drawn: rendering style, theme and an optional background
 * color.
 */
package homefeed

import com.pelmerel.app.designsystem.ThemeMode

data class HomeFeedCardStyle(
    val renderingStyle: HomeFeedRenderingStyle,
    val theme: ThemeMode,
    val backgroundColor: String?
) {
    companion object {
        /**
         * Fallback with UNKNOWN style and theme and no background color.
         */
        private val defaultStyle =
            HomeFeedCardStyle(HomeFeedRenderingStyle.UNKNOWN, ThemeMode.UNKNOWN, null)
    }
}
