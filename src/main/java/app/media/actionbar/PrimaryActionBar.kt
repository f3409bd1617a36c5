/*
 * Chooses the action bar layout from the runtime type of the state and passes the same callbacks
 * and modifier to whichever composable it picks.
 */
package app.media.actionbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PrimaryActionBar(
    state: BaseActionBarState,
    callbacks: EventCallbacks,
    modifier: Modifier = Modifier,
    newActionBarEnabled: Boolean = false,
) {
    // Covers the sealed subclasses by type, so a new subclass needs its own branch here.
    when (state) {
        is DefaultPrimaryActionBarUiState -> {
            // Only the default state honours this flag; an AudioActionBarState always renders
            // NewsPrimaryActionBar.
            if (newActionBarEnabled) {
                ActionBar(
                    state = state,
                    modifier = modifier,
                    eventCallbacks = callbacks,
                )
            } else {
                DefaultPrimaryActionBar(
                    state = state,
                    eventCallbacks = callbacks,
                    modifier = modifier,
                )
            }
        }
        is AudioActionBarState -> NewsPrimaryActionBar(
            actionBarState = state,
            eventCallbacks = callbacks,
            modifier = modifier,
        )
    }
}
