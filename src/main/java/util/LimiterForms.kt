package util

import app.audio.limiter.NetworkMonitor
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import app.audio.limiter.waitForNetwork as waitForNetworkGate

/** The coroutine and network helpers of app.audio.limiter under the package the consumption processor imports. */
fun launchInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    app.audio.limiter.launchInContext(context, block)

fun <T : Any> Observable<T>.waitForNetwork(networkStateService: NetworkMonitor): Observable<T> =
    waitForNetworkGate(networkStateService)
