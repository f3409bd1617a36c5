/*
 * Wraps screen content in a CustomRatioBottomSheet whose body and visibility follow
 * playerState.bottomSheetType. Comments and reactions each get their own sheet content, and a
 * LaunchedEffect hides or expands the sheet whenever that type changes. Dismissal is routed back
 * through the player callbacks. The reactions sheet reads its items from the player state and
 * reports choices with ReactionSource.PLAYER.
 */
package app.player.state3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.events5.CommentMode
import app.bottomsheet.CustomRatioBottomSheet
import bottomsheet.rememberCustomRatioBottomSheetState
import community.reactions.ui.ReactionsBottomSheetLayout
import reactions.ReactionSource

@Composable
fun PlayerBottomSheet(
    playerStateProvider: () -> PlayerUIState,
    playerCallbacks: PlayerCallbacks,
    content: @Composable () -> Unit,
) {
    // The state is read once per composition, and the sheet content and the effect below all use
    // this snapshot.
    val playerState = playerStateProvider()

    // Create the bottom sheet state
    val sheetState = rememberCustomRatioBottomSheetState(
        initialRatio = if (playerState.bottomSheetType == CommentMode.COMMENTS) {
            // Comments open at a ratio of 0.4, and every other type, NONE included, opens at 0.5.
            0.4f
        } else {
            0.5f
        }
    )

    // Set up the bottom sheet around the content
    CustomRatioBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onDismiss ->
            if (!onDismiss) {
                // Only a false flag from the sheet triggers onBackPressed; a true flag leaves the
                // callbacks untouched.
                playerCallbacks.onBackPressed()
            }
        },
        content = content,
        sheetContent = {
            when (playerState.bottomSheetType) {
                CommentMode.COMMENTS -> {
                    // Comments content
                    CommentsBottomSheet(
                        sheetScope = this,
                        playerState = playerState,
                        playerCallbacks = playerCallbacks
                    )
                }

                CommentMode.REACTIONS -> {
                    // Reactions content
                    ReactionsBottomSheet(
                        sheetScope = this,
                        playerState = playerState,
                        playerCallbacks = playerCallbacks
                    )
                }

                else -> {
                    // No bottom sheet content
                }
            }
        }
    )

    // React to changes in bottomSheetType
    LaunchedEffect(playerState.bottomSheetType) {
        // The effect is keyed on the type, so each change cancels any running hide or expand and
        // starts the matching one. NONE hides the sheet, and any other value calls
        // expandToResting.
        if (playerState.bottomSheetType == CommentMode.NONE) {
            // Hide the bottom sheet
            sheetState.hide()
        } else {
            // Show the bottom sheet
            sheetState.expandToResting()
        }
    }
}

@Composable
private fun CommentsBottomSheet(
    sheetScope: ColumnScope,
    playerState: PlayerUIState,
    playerCallbacks: PlayerCallbacks,
) {
    Box(
        Modifier.fillMaxSize().background(
            Color.Red
        )
    )
}

@Composable
private fun ReactionsBottomSheet(
    sheetScope: ColumnScope,
    playerState: PlayerUIState,
    playerCallbacks: PlayerCallbacks,
) {
    // A selection is forwarded with ReactionSource.PLAYER, which marks the player as its source.
    val items = playerState.reactionsState.data.reactions.items
    ReactionsBottomSheetLayout(
        sheetScope,
        items
    ) { onSelected ->
        playerCallbacks.onReactionSelected(
            onSelected,
            ReactionSource.PLAYER
        )
    }
}
