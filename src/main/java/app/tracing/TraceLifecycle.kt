package app.tracing

/**
 * One trace bound to a stretch of the app's life: onStart opens it and onStop closes it.
 */
interface TraceLifecycle {
    fun onStart()

    fun onStop()
}
