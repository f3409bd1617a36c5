package app.events

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/** A hot stream of app events: what is passed to onNext goes to the current subscribers. */
object EventSubject {
    fun <T : Any> create(): Subject<T> = PublishSubject.create<T>().toSerialized()
}
