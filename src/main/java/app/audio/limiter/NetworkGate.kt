/*
 * Delays each upstream item until the network monitor lets it through. flatMap wraps every item in
 * its own single-item Observable. That Observable emits at once when already connected, and
 * otherwise registers a change listener and emits from inside it.
 */
package app.audio.limiter

import io.reactivex.rxjava3.core.Observable
import logging.Logger

fun <T: Any> Observable<T>.waitForNetwork(
    networkStateService: NetworkMonitor,
): Observable<T> {
    return this
        .flatMap { item: T ->
            Observable.create<T> { subscriber ->
                if (networkStateService.isConnected()) {
                    subscriber.onNext(item)
                    // Completing right after the single item lets flatMap release this inner
                    // source.
                    subscriber.onComplete()
                    Logger
                        .tag("PlayerConsumption")
                        .debug("onNetworkAvailable network active now")
                } else {
                    val job = networkStateService.onChange { networkType ->
                        if (networkType.isMetered) {
                            subscriber.onNext(item)
                            subscriber.onComplete()
                            Logger
                                .tag("PlayerConsumption")
                                .debug("onNetworkAvailable network active")
                        }
                    }
                    // Disposing the inner Observable cancels the listener job, so an item that is
                    // never emitted leaves no registration behind.
                    subscriber.setCancellable {
                        job.cancel()
                        Logger
                            .tag("PlayerConsumption")
                            .debug("onNetworkAvailable subscriber canceled")
                    }
                }
            }
        }
}
