/*
 * Renders the results overview: a top bar with a back button and a divider, then either a
 * scrolling list of result items or a failure screen, chosen by the type of the incoming
 * SuggestionState. The composables hold no state of their own. Every user action goes straight to
 * the SelectionCallback or Callback2 passed in, so the list changes only when the caller supplies
 * a new state.
 */
package chat.resultsoverview.ui

import alignment.FailedToLoadScreenState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.FailedToLoadScreen
import downloads.ui2.Callback2
import elbebex.SuggestionState
import theme.LocalAppColors
import theme.LocalSpaces

/**
 * Only SuggestionState.Default shows the list; every other state, whatever it carries, falls to
 * the failure screen.
 */
@Suppress("ModifierMissing")
@Composable
fun ChatResultsOverviewScreen(
    state: SuggestionState,
    callbacks: SelectionCallback,
    topNavigationBarCallbacks: Callback2,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize()
            .background(LocalAppColors.current.background())
    ) {
        // The top bar sits outside the when, so the back button stays available in both the list
        // case and the failure case.
        ChatResultsOverviewTopBar(topNavigationBarCallbacks)

        when (state) {
            is SuggestionState.Default -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalAppColors.current.background()),
                    contentPadding = PaddingValues(vertical = LocalSpaces.current.small)
                ) {
                    // The index feeds the last flag, which is true for each item whose index is
                    // below the payload's lastIndex: with three items, indices 0 and 1 get true
                    // and index 2 gets false. onFollow sends the inverse of the item's current
                    // following flag, so an item that is followed reports false.
                    itemsIndexed(state.elbeBex.payload) { i, it ->
                        ChatResultsItem(
                            it,
                            last = i < state.elbeBex.payload.lastIndex,
                            onFollow = { callbacks.onSelected(it.resourceType, it.resourceId, !it.following) }
                        )
                    }
                }
            }

            else -> {
                // Reload only forwards to callbacks.onReload; the screen does not retry by itself
                // and waits for a new state.
                FailedToLoadScreen(
                    state = FailedToLoadScreenState(
                        title = stringResource(R.string.unableLoadChat),
                        subtitle = stringResource(R.string.checkYourInternetSettings),
                        buttonTitle = stringResource(R.string.reload),
                        icon = R.drawable.ic_info_regular,
                        reload = { callbacks.onReload() },
                    )
                )
            }
        }

    }
}

/**
 * Draws a flat app bar with zero elevation and a divider under it; the back icon's only action is
 * the Callback2 back-click handler.
 */
@Composable
fun ChatResultsOverviewTopBar(callbacks: Callback2) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.allResults),
            )
        },
        navigationIcon = {
            IconButton(onClick = callbacks::onTopNavigationBarBackClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = stringResource(R.string.accessibilityChatSearchClose),
                    tint = LocalAppColors.current.primary(),
                )
            }
        },
        backgroundColor = LocalAppColors.current.background(),
        contentColor = LocalAppColors.current.onSurface(),
        elevation = LocalSpaces.current.zero
    )
    Divider(
        color = LocalAppColors.current.divider()
    )
}
