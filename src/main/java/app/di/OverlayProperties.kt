/*
 * Typed read-only view over an overlay's Bundle, with a default for each missing key.
 */
package app.di

import android.graphics.Color
import android.os.Bundle

class OverlayProperties(private val properties: Bundle) {
  val isAnimated
    get() = properties.getBoolean("animated", true)

  val isBlur
    get() = properties.getBoolean("blur", false)

  val isCancelable
    get() = properties.getBoolean("cancelable", true)

  /**
   * A zero or missing height becomes null, and 250.7 becomes 250 because toInt truncates.
   */
  val height
    get() = properties.getDouble("height", 0.0).takeIf { it != 0.0 }?.toInt()

  /**
   * parseColor throws IllegalArgumentException on an unparseable string.
   */
  val backgroundColor
    get() = properties.getString("backgroundColor")?.let { Color.parseColor(it) }

  val borderRadius
    get() = properties.getDouble("borderRadius", 0.0).takeIf { it != 0.0 }?.toFloat()

  val cornerRadius
    get() = borderRadius
}
