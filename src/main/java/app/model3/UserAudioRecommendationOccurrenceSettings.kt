package app.model3

import f9.l0_2

/**
 * The class has no members of its own. It holds only the companion value named with the full class
 * name.
 */
abstract class UserAudioRecommendationOccurrenceSettings {
  companion object {
    val userAudioRecommendationOccurrenceSettings = l0_2.a_2("UserAudioRecommendationOccurrenceSettings")
        .a()
  }
}
