package app.player.state3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events5.CommentMode
import app.bottomsheet.CustomRatioBottomSheet
import bottomsheet.rememberCustomRatioBottomSheetState
import community.reactions.ui.ReactionsBottomSheetLayout
import p1.n1_2
import reactions.ReactionSource

@Composable
fun PlayerBottomSheet(
    playerStateProvider: () -> PlayerUIState,
    playerCallbacks: PlayerCallbacks,
    content: @Composable () -> Unit,
) {
    // The state is read once here. The sheet content and the effect below then use the same
    // snapshot during this composition.
    val playerState = playerStateProvider()

    // Create the bottom sheet state
    val sheetState = rememberCustomRatioBottomSheetState(
        initialRatio = if (playerState.bottomSheetType == CommentMode.COMMENTS) {
            // Comments start at a 0.4 ratio, and every other type starts at 0.5.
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
                // A dismiss request is forwarded as back only when the flag is false. Requests
                // with true are ignored here.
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
    w0.i0_2.d(playerState.bottomSheetType) {
        // This re-runs whenever bottomSheetType changes. NONE hides the sheet, and any other type
        // expands it to its resting ratio.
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
    sheetScope: h0.f_2,
    playerState: PlayerUIState,
    playerCallbacks: PlayerCallbacks,
) {
    h_2.a(
        c0_2.f(Modifier).background(
            n1_2.b.e()
        )
    )
}

@Composable
private fun ReactionsBottomSheet(
    sheetScope: h0.f_2,
    playerState: PlayerUIState,
    playerCallbacks: PlayerCallbacks,
) {
    val items = playerState.reactionsState.data.reactions.items
    // Selections from this sheet are always tagged with ReactionSource.PLAYER.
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
