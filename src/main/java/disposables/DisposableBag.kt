package disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The view models' bag of Rx subscriptions, disposed with the view model (app.core.BaseViewModel). */
class DisposableBag(private val bag: CompositeDisposable = CompositeDisposable()) : Disposable by bag {
    fun add(disposable: Disposable): Boolean = bag.add(disposable)

    fun clear() = bag.clear()
}
