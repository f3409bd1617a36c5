/*
 * Lays out a reactions bottom sheet: a centred title above a row of large reaction buttons, one
 * per reaction, spaced evenly across the full width. A click first starts an emoji animation on
 * the state read from defaultLocal, if there is one, and then passes the reaction's emojiId to the
 * caller.
 */
package community.reactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.LocalTypography
import com.pelmerel.R
import reactions.Reaction

@Composable
fun ColumnScope.ReactionsBottomSheetLayout(
    reactions: List<Reaction>,
    onClick: (emojiId: String) -> Unit,
) {
    val dimens = DimensLocal.current
    val animationState = defaultLocal.current

    Text(
        text = stringResource(R.string.reactionsBottomSheetTitle),
        style = LocalTypography.current.body3,
        color = AppColorsLocal.current.textPrimary,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = dimens.size6x),
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.size2x, vertical = dimens.size6x),
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        // Each click lambda is remembered per reaction and is rebuilt only when the state, the
        // reaction or onClick changes, so the button keeps the same onClick across recompositions.
        reactions.forEach { reaction ->
            val onReactionClick = remember(animationState, reaction, onClick) {
                {
                    // If the state is null, no animation starts, but onClick still runs.
                    animationState?.addReaction(reaction.emoji.code)
                    onClick(reaction.emojiId)
                }
            }
            LargeReactionButton(
                emoji = reaction.emoji.code,
                count = reaction.count,
                onClick = onReactionClick,
            )
        }
    }
}
