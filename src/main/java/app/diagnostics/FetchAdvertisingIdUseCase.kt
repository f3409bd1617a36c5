package app.diagnostics

/**
 * Fetches the device's advertising id (empty when it can't be had); the injected graph hands it on
 * as this package's Resolver.
 */
interface FetchAdvertisingIdUseCase : Resolver {
    suspend operator fun invoke(): String

    override suspend fun resolve(): String = invoke()
}
