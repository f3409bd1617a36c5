package app.model3

import f9.a0_2

/**
 * Up or down rating given by a user.
 */
enum class Rating(val rawValue: String) {
 	DOWN("DOWN"),
 	UP("UP"),
 	UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any string other than exactly "DOWN" or "UP" returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): Rating = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    val type = a0_2("Rating",  listOf("DOWN", "UP"))
  }
}
