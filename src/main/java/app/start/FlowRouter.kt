package app.start

/** Where the start screen goes next. */
interface FlowRouter {
    fun navigateToAuthentication()

    fun startReactNative(shouldAwaitResult: Boolean)

    fun close()
}
