/*
 * Builds the chat screen's top bar: an empty-titled app bar with a back button and an info button,
 * with a divider underneath. Both clicks go to the given ChatScreenCallbacks. The caller's
 * modifier is applied to the Column that wraps both the bar and the divider.
 */
package chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppColorsLocal
import app.theme2.localSpaces

@Composable
internal fun ChatScreenTopBar(
    callbacks: ChatScreenCallbacks,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // The title slot is empty, so the bar shows only the navigation icon on the start side and
        // the action icon on the end side.
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onClick = { callbacks.onTopNavigationBarBackClick() }) {
                    ChatScreenTopBarComposables.closeSearchIcon()
                }
            },
            actions = {
                IconButton(onClick = { callbacks.onTopNavigationBarInfoButtonClick() }) {
                    ChatScreenTopBarComposables.legalInfoIcon()
                }
            },
            backgroundColor = AppColorsLocal.current.topBarBackground,
            contentColor = AppColorsLocal.current.topBarContent,
            elevation = localSpaces.current.xxSmall
        )

        // The divider sits inside the same Column, so it always lies directly under the bar.
        Divider(
            color = AppColorsLocal.current.divider,
        )
    }
}
