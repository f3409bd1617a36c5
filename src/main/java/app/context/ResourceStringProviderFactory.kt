/*
 * Builds a new ResourceStringProvider bound to the given Context on every call.
 */
package app.context

import android.content.Context

object ResourceStringProviderFactory {
    fun create(context: Context): ResourceStringProvider {
        return ResourceStringProvider(context)
    }
}
