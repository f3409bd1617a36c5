/*
 * Exposes one composition local whose default value is CornerTokens.shapes.
 */
package app.theme2

import androidx.compose.runtime.compositionLocalOf

object GlobalStore {
    private val store = compositionLocalOf { CornerTokens.shapes }

    @JvmStatic
    fun getStore() = store
}
