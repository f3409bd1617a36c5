package app.diagnostics

/** [Callback2.onComplete] under the name the start-up interactor calls. */
fun Callback2.track() = onComplete()
