/*
 * Wraps a given context in a CoroutineScope, which adds a Job if the context lacks one.
 */
package app.dispatchers

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ContextScopeProvider : ApiProvider {
  override fun provide(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
