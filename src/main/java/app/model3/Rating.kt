package app.model3

import com.apollographql.apollo3.api.EnumType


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

    val type = EnumType("Rating",  listOf("DOWN", "UP"))
  }
}
