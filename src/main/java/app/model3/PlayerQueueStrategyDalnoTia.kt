package app.model3

import com.apollographql.apollo3.api.ObjectType


/**
 * The class has no members of its own. It holds only the companion value named
 * "PlayerQueueStrategyDalnoTia".
 */
abstract class PlayerQueueStrategyDalnoTia {
  companion object {
    val playerQueueStrategyDalnoTia = ObjectType.Builder("PlayerQueueStrategyDalnoTia")
        .build()
  }
}
