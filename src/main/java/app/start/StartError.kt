/*
 * Start errors as a sealed hierarchy: failures wrap a throwable and split into network and
 * generic, beside two stateless markers.
 */
package app.start

sealed class StartError {
    sealed class Failure(private val cause: Throwable) : StartError() {
        data class NetworkFailure(private val throwable: Throwable) : Failure(throwable)
        data class GenericFailure(private val throwable: Throwable) : Failure(throwable)
    }

    object Initial : StartError()
    object Finished : StartError()
}
