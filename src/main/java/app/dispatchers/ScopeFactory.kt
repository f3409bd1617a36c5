/*
 * Builds the app's scopes from a set of dispatchers and hands out a scope provider that wraps any
 * context.
 */
package app.dispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object ScopeFactory {
  fun getDefaultDispatchers(): AppDispatchers = AppDispatchers.DEFAULT

  /**
   * Each scope gets its own SupervisorJob, so a failing child cancels neither its siblings nor the
   * other scopes, and cancelling one scope leaves the other four running.
   */
  fun createScopes(dispatchers: AppDispatchers): AppScope =
    AppScope(
      ioScope = CoroutineScope(dispatchers.io + SupervisorJob()),
      mainScope = CoroutineScope(dispatchers.main + SupervisorJob()),
      computationScope = CoroutineScope(dispatchers.computation + SupervisorJob()),
      immediateScope = CoroutineScope(dispatchers.mainImmediate + SupervisorJob()),
      unconfinedScope = CoroutineScope(dispatchers.unconfined + SupervisorJob()),
    )

  fun createScopeProvider(): ApiProvider = ContextScopeProvider()
}
