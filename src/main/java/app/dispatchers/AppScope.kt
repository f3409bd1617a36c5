/*
 * Holds one scope per dispatcher; only the computation, IO and main scopes are readable outside.
 */
package app.dispatchers

import kotlinx.coroutines.CoroutineScope

data class AppScope(
  val computationScope: CoroutineScope,
  val ioScope: CoroutineScope,
  val mainScope: CoroutineScope,
  private val immediateScope: CoroutineScope,
  private val unconfinedScope: CoroutineScope,
)
