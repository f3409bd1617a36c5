package com.pelmerel.app.designsystem

import android.content.res.Configuration

enum class ThemeMode(val value: String) {
  DARK("dark"),
  LIGHT("light"),
  UNSPECIFIED("unspecified"),
  UNKNOWN("unknown");

  companion object {
    /** The constant whose value is [value]; null or any other string gives UNKNOWN. */
    fun fromValue(value: String?): ThemeMode = entries.firstOrNull { it.value == value } ?: UNKNOWN

    /**
     * Matches only the UI_MODE_NIGHT_* constants; any other code, including one with other uiMode
     * bits set, becomes UNKNOWN.
     */
    fun fromCode(code: Int): ThemeMode {
      return when (code) {
        Configuration.UI_MODE_NIGHT_YES -> DARK
        Configuration.UI_MODE_NIGHT_NO -> LIGHT
        Configuration.UI_MODE_NIGHT_UNDEFINED -> UNSPECIFIED
        else -> UNKNOWN
      }
    }
  }
}
