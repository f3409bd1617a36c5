package app.model3

import f9.l0_2

/**
 * The class has no members of its own. It holds only the companion value named "FeatureToggles".
 */
abstract class FeatureToggles {
  companion object {
    val featureToggles = l0_2.a_2("FeatureToggles")
        .a()
  }
}
