/*
 * Looks up localized strings by resource id through the Android Context it holds.
 */
package app.context

import android.content.Context

class ResourceStringProvider(private val context: Context) {
    fun resolveString(id: Int): String {
        return context.getString(id)

    }
}
