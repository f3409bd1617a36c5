/*
 * Shows a full-screen location picker: a collapsing toolbar above a scrolling list of location
 * rows, with a confirm button that slides in at the bottom once something is selected. Scrolling
 * in the list passes through a nested-scroll connection that drives the toolbar state, and the
 * toolbar's current height in turn shifts the list down. Selection is held by the caller: rows
 * report taps through onLocationSelected, and the selectedLocation passed back in decides which
 * row is highlighted and whether the button shows.
 */
package app.location

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.animation.BottomAnimatedVisibility
import app.designsystem.buttons.LargeButton
import app.layout.largeScreenPadding
import app.theme2.AppColorsLocal
import app.theme2.SpacesDefaults
import app.theme2.TypographyDefaults
import com.pelmerel.R
import androidx.compose.foundation.layout.navigationBarsPadding
import location.Location
import toolbar.CollapsingToolbar
import toolbar.rememberCollapsingToolbarNestedScrollConnection
import toolbar.rememberCollapsingToolbarState

@Composable
fun LocationSelector(
    locations: List<Location>,
    selectedLocation: Location = Location.Empty,
    onLocationSelected: (Location) -> Unit,
    onConfirm: () -> Unit,
) {
    val colors = AppColorsLocal.localColors.current
    val spaces = SpacesDefaults.localSpaces.current
    // Sums to 152, used as dp in the list's bottom padding together with spaces.large, so the last
    // rows can scroll clear of the bottom button.
    val btnOffset = 104f + 48f
    // This one state object is read by the toolbar, the nested-scroll connection and the list's
    // offset, which keeps all three in step.
    val toolbarState = rememberCollapsingToolbarState(56.dp, 152f.dp)
    // Attached to the outer Box, so scroll deltas from the LazyColumn inside reach the toolbar
    // state through this connection.
    val nestedScrollConnection = rememberCollapsingToolbarNestedScrollConnection(toolbarState)
    Box(
        Modifier
            .background(colors.background)
            .fillMaxSize()
            .navigationBarsPadding()
            .nestedScroll(nestedScrollConnection),
    ) {
        CollapsingToolbar(stringResource(R.string.locationSelectorTitle), toolbarState)
        // The list sits below the toolbar and follows its current height
        LazyColumn(
            Modifier
                .largeScreenPadding()
                .fillMaxSize()
                .graphicsLayer {
                    // Translation moves only the drawn list and leaves its measured size
                    // unchanged, so the list follows the toolbar's height without being laid out
                    // again.
                    translationY = toolbarState.height
                },
            contentPadding =
            PaddingValues(bottom = btnOffset.dp + spaces.large),
        ) {
            // The header is the first list item, so it scrolls away with the rows instead of
            // staying pinned.
            item { LocationHeader() }
            // A row is marked as not last by comparing codes with the final element, so any row
            // sharing the last row's code also counts as last; for [A, B], only B gets false.
            items(locations) { item ->
                val isNotLastRow = locations.last().code != item.code
                // Highlighting uses equality with selectedLocation, so the default Location.Empty
                // highlights no row.
                LocationRow(
                    item,
                    item == selectedLocation,
                    isNotLastRow,
                    onLocationSelected,
                )
            }
        }
        // Pins the button to the bottom center, with large-screen padding, medium horizontal
        // padding and xLarge bottom padding.
        val alignment = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .largeScreenPadding()
            .padding(horizontal = spaces.medium)
            .padding(bottom = spaces.xLarge)
        // The button is hidden while selectedLocation is Location.Empty, which is the default, so
        // it first appears after a selection.
        BottomAnimatedVisibility(
            modifier = alignment,
            predicate = {
                selectedLocation != Location.Empty
            },
        ) {
            // onConfirm carries no location, so the caller must already hold the current
            // selection.
            LargeButton(
                text = stringResource(R.string.locationSelectorButton),
                onClick = onConfirm,
            )
        }
    }
}

/**
 * Header text in the secondary text colour and body2 style, with medium padding on every side.
 */
@Composable
private fun LocationHeader() {
    val spaces = SpacesDefaults.localSpaces.current
    val padding = Modifier.padding(spaces.medium)
    Text(
        stringResource(R.string.locationSelectorHeader),
        padding,
        AppColorsLocal.localColors.current.textSecondary,
        style = TypographyDefaults.localTypography.current.body2,
    )
}

/** The selector's header under the name its composables call it. */
@Composable
fun ShowLocationHeader() = LocationHeader()
