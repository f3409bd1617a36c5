package app.model3

/**
 * Abstract and memberless; it only carries the companion schema named below.
 */
abstract class TopListenerAchievement {
  companion object {
    val schema: f9.l0_2 = f9.l0_2.a_2("TopListenerAchievement")
        .a()
  }
}
