package app.events

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Creates the subjects on which events are published to everyone subscribed at the time.
 */
object EventSubject {
    fun <T : Any> create(): PublishSubject<T> = PublishSubject.create()
}
