package app.remoteconfig

/**
 * Each getter returns its argument when no remote value exists. Without an argument this is false,
 * an empty string, 0 or 0.0.
 */
interface RemoteConfigValue {
  /**
   * Gets the value as a boolean.
   */
  fun asBoolean(default: Boolean = false): Boolean
  /**
   * Gets the value as a String.
   */
  fun asString(default: String = ""): String
  /**
   * Gets the value as a long.
   */
  fun asLong(default: Long = 0): Long
  /**
   * Gets the value as a double.
   */
  fun asDouble(default: Double = 0.toDouble()): Double
  /**
   * Gets the value as it is stored, a String.
   */
  fun asRawValue(): Any = asString()

  companion object {
    // Shared fallback that always returns the supplied default
    val default: RemoteConfigValue = object : RemoteConfigValue {
      private val tag: String = ""
      override fun asBoolean(default: Boolean): Boolean = default
      override fun asString(default: String): String = default
      override fun asLong(default: Long): Long = default
      override fun asDouble(default: Double): Double = default
    }
  }
}
