package app.usecase2

import app.dispatchers.ApiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutineUseCase<in P, out R>(
    coroutineScopeProvider: ApiProvider,
) {
    /**
     * Each instance gets its own SupervisorJob, so one failed launch does not cancel other
     * launches of the same use case.
     */
    private val scope: CoroutineScope =
        coroutineScopeProvider.provide(Dispatchers.IO + SupervisorJob())

    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    /** Runs doExecute; the use cases that take their input untyped override this one instead. */
    open suspend fun execute(input: P): R = doExecute(input)

    /** The typed step most use cases override; by default it is execute under this name. */
    protected open suspend fun doExecute(params: P): R = execute(params)

    /**
     * Runs the use case in its own scope and delivers the result on the main dispatcher.
     */
    fun runWithCallback(
        input: P,
        onResult: (R) -> Unit = { /* no-op by default */ }
    ) {
        this.scope.launch {
            val result = execute(input)
            // Only the callback moves to Main. If execute throws, onResult is never called.
            withContext(mainDispatcher) {
                onResult(result)
            }
        }
    }

    class UpdateSuccess

    /** The bare success of a use case whose caller needs no value back. */
    object Result
}
