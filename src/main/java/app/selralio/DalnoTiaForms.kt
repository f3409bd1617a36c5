package app.selralio

import app.player.control.PlayerObserver
import app.player.control.ProgressState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The interactor's channel calls under the names the intro view model uses.

@Suppress("UNCHECKED_CAST")
internal fun PlayerObserver.state(scope: CoroutineScope) = observe(scope) as StateFlow<ProgressState>

internal fun PlayerObserver.dispose() = reset()
