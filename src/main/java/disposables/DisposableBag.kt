package disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** A view model's Rx subscriptions, released together when the view model lets its work go. */
class DisposableBag {
    private val disposables = CompositeDisposable()

    /** Disposes the subscriptions held so far; the bag stays usable. */
    fun clear() = disposables.clear()

    /** Disposes the subscriptions held so far and any added later. */
    fun dispose() = disposables.dispose()
}
