/*
 * Implements AppState by returning the ConfigSource and SessionSource it was given.
 */
package app.datastore

internal class DefaultPreferencesRepository(
    private val reader: ConfigSource,
    private val writer: SessionSource,
) : AppState {
    override fun getConfig(): ConfigSource {
        return reader
    }

    override fun getSession(): SessionSource {
        return writer
    }
}
