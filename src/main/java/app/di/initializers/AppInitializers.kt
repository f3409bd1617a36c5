package app.di.initializers

/**
 * The application initializers that ChainedInitializer runs, in the order they were given.
 */
class AppInitializers(
    vararg initializers: ApplicationInitializer,
) : Iterable<ApplicationInitializer> {
    private val initializers = initializers.toList()

    override fun iterator(): Iterator<ApplicationInitializer> = initializers.iterator()
}
