package concurrency

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class CoroutineDispatchers

class IoDispatcher(private val coroutineDispatchers: CoroutineDispatchers)

object CoroutineDispatchersFactory {
    @JvmStatic fun provideCoroutineDispatchers(): CoroutineDispatchers = CoroutineDispatchers()
}

object IoDispatcherFactory {
    @JvmStatic fun provideIoDispatcher(coroutineDispatchers: CoroutineDispatchers): IoDispatcher = IoDispatcher(coroutineDispatchers)
}

/** Provides the app's coroutine scopes, one for each of the default dispatchers. */
object AppScopeFactory {
    @JvmStatic fun provideAppScope(): app.dispatchers.AppScope =
        app.dispatchers.ScopeFactory.createScopes(app.dispatchers.ScopeFactory.getDefaultDispatchers())
}
