/*
 * Exposes a stored composable lambda that delegates to the shared toolbar renderer.
 */
package profile.ui

import androidx.compose.runtime.Composable

object ProfileToolbarSingletons {
    val toolbarContent: @Composable () -> Unit = {
        ProfileToolbarLambda.instance.render()
    }
}
