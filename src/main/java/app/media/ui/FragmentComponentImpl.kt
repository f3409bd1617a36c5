package app.media.ui

/**
 * The player screen's lifecycle callbacks: lifecycle events, and resume and pause.
 */
interface FragmentComponentImpl : LifecycleEventListener2 {
    fun onResume() {}

    fun onPause() {}
}
