/*
 * Maps a Palette and a Color through withBackground, then sets alpha to 0.35 to give a translucent
 * player background.
 */
package app.fragments

import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import palette.withBackground

internal val playerBackgroundColor: Palette.(Color) -> Color = {
    withBackground(it).copy(alpha = 0.35f)
}
