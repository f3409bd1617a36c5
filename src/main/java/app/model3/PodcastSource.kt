package app.model3

enum class PodcastSource(val rawValue: String) {
  AUDIOBOOKS("AUDIOBOOKS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * AUDIOBOOKS is the only listed value; every other string maps to UNKNOWN__.
     */
    val schema: f9.a0_2 = f9.a0_2("PodcastSource", listOf("AUDIOBOOKS"))

    fun fromRawValue(rawValue: String): PodcastSource {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
