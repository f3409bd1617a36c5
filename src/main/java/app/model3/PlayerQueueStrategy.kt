package app.model3

import f9.l0_2

/**
 * The class has no members of its own. It holds only the companion value named
 * "PlayerQueueStrategy".
 */
abstract class PlayerQueueStrategy {
  companion object {
    val playerQueueStrategy = l0_2.a_2("PlayerQueueStrategy")
        .a()
  }
}
