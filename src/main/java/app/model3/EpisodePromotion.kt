package app.model3

/**
 * Abstract and memberless; DiscoveryUnion's schema reads this companion schema.
 */
abstract class EpisodePromotion {
  companion object {
    val schema: f9.l0_2 = f9.l0_2.a_2("EpisodePromotion")
        .a()
  }
}
