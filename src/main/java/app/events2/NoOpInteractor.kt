/*
 * Answers every EventChannel call by logging a warning that names the concrete subclass, and does
 * nothing else. observe hands back a fresh MutableStateFlow of initialValue that nothing updates,
 * and emitted events are dropped.
 */
package app.events2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger

abstract class NoOpInteractor(private val initialValue: Any?) : EventChannel {

  override fun observe(scope: CoroutineScope): StateFlow<Any?> {
    logUnregistered("")
    return MutableStateFlow(initialValue)
  }

  override fun reset() {
    logUnregistered("")
  }

  override fun emit(event: Any?) {
    logUnregistered(event.toString())
  }

  protected open fun logUnregistered(extra: String) {
    Logger.forest.warn("Interactor ${this::class.java.name} called without being registered. Extra: $extra")
  }
}
