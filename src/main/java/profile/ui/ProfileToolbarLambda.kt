/*
 * Holds one shared instance whose composable render function emits no UI.
 */
package profile.ui

import androidx.compose.runtime.Composable

class ProfileToolbarLambda {
    companion object {
        val instance = ProfileToolbarLambda()
    }

    @Composable
    fun render() {
        // Empty body
    }
}
