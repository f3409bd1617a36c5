package app.start

/** Where the start screen goes next. */
interface FlowRouter {
    fun navigateToAuthentication()

    fun startReactNative(shouldAwaitResult: Boolean)

    fun close()

    /** Ends the native start screen by going on to native authentication. */
    fun finish() = navigateToAuthentication()

    fun openReactNative(shouldAwaitResult: Boolean) = startReactNative(shouldAwaitResult)
}
