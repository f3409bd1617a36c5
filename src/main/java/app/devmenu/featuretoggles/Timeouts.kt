package app.devmenu.featuretoggles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

// Launches block in scope; a cancellation, such as the timeout, is handed to onTimeout
internal fun runWithTimeout(
    scope: CoroutineScope,
    timeoutMillis: Long,
    block: suspend CoroutineScope.() -> Unit,
    onTimeout: (CancellationException) -> Unit
) {
    scope.launch {
        try {
            withTimeout(timeoutMillis) {
                block()
            }
        } catch (e: CancellationException) {
            onTimeout(e)
        }
    }
}
