/*
 * Bundles five coroutine dispatchers into one value that ScopeFactory turns into scopes; DEFAULT
 * maps each slot to its kotlinx Dispatchers counterpart.
 */
package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class AppDispatchers(
  @JvmField val computation: CoroutineDispatcher,
  @JvmField val io: CoroutineDispatcher,
  @JvmField val main: CoroutineDispatcher,
  @JvmField val mainImmediate: CoroutineDispatcher,
  @JvmField val unconfined: CoroutineDispatcher,
) {
  companion object {
    /**
     * Reading Dispatchers.Main fails unless a main dispatcher, such as Android's, is available.
     */
    val DEFAULT: AppDispatchers =
      AppDispatchers(
        computation = Dispatchers.Default,
        io = Dispatchers.IO,
        main = Dispatchers.Main,
        mainImmediate = Dispatchers.Main.immediate,
        unconfined = Dispatchers.Unconfined,
      )
  }
}
