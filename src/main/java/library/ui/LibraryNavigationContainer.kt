/*
 * Draws the library's navigation column: an optional queue button on top, then one button per
 * entry in state.list. Clicks are reported back as sections through onDestination.
 */
package library.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.buttons.NavigationButton
import app.designsystem.buttons.NavigationButtonList
import app.di.events.FilterOption
import app.library2.LibrarySection
import app.theme2.LocalDimens
import com.pelmerel.R
import logging.Logger

@Composable
fun LibraryNavigationContainer(
    state: LibraryUIState,
    modifier: Modifier = Modifier,
    onDestination: (LibrarySection) -> Unit = {},
    showQueue: Boolean = false,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The queue button is built from fixed resources, independent of state.list, and gets only
        // top padding.
        if (showQueue) {
            NavigationButton(
                modifier =
                    Modifier
                        .padding(top = LocalDimens.current.size1x),
                labelRes = R.string.featureLibrary_yourQueue,
                iconRes = R.drawable.ic_queue_regular,
                onClick = { onDestination(LibrarySection.QUEUE) },
            )
        }

        // Vertical padding separates the list from the queue button above it.
        NavigationButtonList(
            state.list,
            modifier = Modifier.padding(vertical = LocalDimens.current.size2x),
            onItemClick = { destination: FilterOption ->
                if (destination is LibrarySection) {
                    onDestination(destination)
                } else {
                    Logger.forest
                        .tag("LibraryNavigationContainer")
                        .warn("Unsupported navigation destination: $destination")
                }
            },
        )
    }
}
