package util

import androidx.compose.ui.graphics.Color

/** The colour a "#RRGGBB" (or "#RGB") string gives, or [default] for a missing or unparsable one. */
fun String?.parseColorOrDefault(default: Color): Color = app.util.parseColorOrDefault(this, default)
