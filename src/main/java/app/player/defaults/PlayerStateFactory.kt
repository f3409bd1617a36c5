package app.player.defaults

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

/**
 * Drops the platform font padding and sets a fixed line height style.
 */
fun TextStyle.createDefaultState(): TextStyle {
    // copy leaves the receiver style unchanged; every other field keeps its value from the
    // receiver.
    return copy(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
        ),
    )
}
