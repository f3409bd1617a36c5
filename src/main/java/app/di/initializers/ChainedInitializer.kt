/*
 * Runs every initializer in AppInitializers against the application, in iteration order; an
 * exception from one stops the ones after it.
 */
package app.di.initializers

import android.app.Application

class ChainedInitializer(
    private val initializers: AppInitializers,
) : StartupInitializer {
    override fun initialize(application: Application) {
        initializers.forEach { it.initialize(application) }
    }
}
