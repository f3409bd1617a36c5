/*
 * Renders a rounded, clickable card that summarises comments for a CommentsState. The public entry
 * point sends the default and loading states to private composables and draws nothing for any
 * other state. Both paths go through one container that supplies the shape, background, click
 * handling and padding, and stacks its content in a column. The default path shows a header with
 * the comment total. Below it, depending on the summary kind, it shows a disabled notice, an
 * empty-state prompt, or the loaded comment beside its author's avatar.
 */
package app.comments.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.comments.CommentsState
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import app.theme2.TypographyLocal
import community.comments.ui.DisabledComments
import profile.ui.ProfileImage

@Composable
fun CommentsSummary(
    state: CommentsState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Any state other than DefaultState or LoadingState falls to the else branch and renders
    // nothing, not even the card.
    when (state) {
        is CommentsState.DefaultState -> DefaultCommentsSummary(state, modifier, onClick)
        CommentsState.LoadingState -> CommentsSummaryLoading(modifier = modifier)
        else -> Unit
    }
}

@Composable
private fun CommentsSummaryContainer(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The same shape is used for both background and clip. Because clip comes before clickable in
    // the chain, the press feedback stays inside the rounded corners. The outer horizontal padding
    // lies outside the clickable area, while the inner padding lies inside it.
    val shape = RoundedCornerShape(24.dp)
    val dims = DimensLocal.current
    Column(
        modifier = modifier
            .padding(horizontal = dims.size2x)
            .fillMaxWidth()
            .background(
                color = AppColorsLocal.current.background,
                shape = shape
            )
            .clip(shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(
                dims.size4x
            )
            .testIdTag(PlayerElement.COMMENTS_SUMMARY),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

@Composable
private fun CommentsSummaryHeader(count: Int) {
    val dims = DimensLocal.current
    Row(
        modifier = Modifier
            .padding(bottom = dims.size6x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            stringResource(R.string.comments),
            modifier = Modifier.padding(end = dims.size1x),
            style = TypographyLocal.current.title3,
            color = AppColorsLocal.current.primaryText
        )
        // The count appears only when it is positive, so a total of zero shows the title alone.
        if (count > 0) {
            Text(
                count.toString(),
                style = TypographyLocal.current.body2,
                color = AppColorsLocal.current.secondaryText
            )
        }
    }
}

@Composable
private fun CommentsSummaryLoading(modifier: Modifier = Modifier) {
    // Loading shows an empty, non-clickable card with the same shape and padding, without the
    // header.
    CommentsSummaryContainer(enabled = false, modifier = modifier, onClick = {}) {}
}

@Composable
private fun DefaultCommentsSummary(
    state: CommentsState.DefaultState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    CommentsSummaryContainer(
        onClick = onClick,
        enabled = state.summary !is CommentsState.SummaryState.Disabled,
        modifier = modifier
    ) {
        // The header total comes from state.comments.total whatever the summary kind, so a
        // Disabled card can still show a number.
        CommentsSummaryHeader(state.comments.total)
        when (state.summary) {
            CommentsState.SummaryState.Disabled -> DisabledComments(state.targetInfo.target)
            CommentsState.SummaryState.Empty -> PlayerNoComments(
                state.userProfile,
                state.targetInfo.target
            )

            is CommentsState.SummaryState.Loaded -> DefaultCommentsSummary(
                summary = state.summary
            )
        }
    }
}

@Composable
private fun DefaultCommentsSummary(summary: CommentsState.SummaryState.Loaded) {
    val dims = DimensLocal.current
    // The flag starts false, so the first layout uses the Row's Top alignment. onTextLayout then
    // sets it from the real line count and triggers a recomposition. For example, text that fits
    // on 1 line sets it to true and becomes centred, while 3 lines leave it false.
    var expanded by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(bottom = dims.size2x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The avatar has a fixed size of 24dp, with spacing only on its end side.
        ProfileImage(
            modifier = Modifier
                .padding(end = dims.size3x)
                .size(24.dp)
                .testIdTag(PlayerElement.COMMENTS_PROFILE_IMAGE),
            avatarUrl = summary.comment.author.thumbnail
        )
        // A single-line comment is centred vertically against the avatar
        Text(
            summary.comment.text,
            modifier = if (expanded) {
                // The RowScope align applies to this child only, overriding the Row's Top
                // alignment.
                Modifier.align(Alignment.CenterVertically)
            } else {
                // Multi-line text keeps Top alignment, so its first line starts level with the top
                // of the avatar.
                Modifier
            },
            style = TypographyLocal.current.body3,
            color = AppColorsLocal.current.primaryText,
            onTextLayout = { result ->
                expanded = result.lineCount == 1
            },
        )
    }
}

// The header for the composable singletons of this package, which cannot reach the private one.
@Composable
internal fun CommentsSummaryHeaderPublic(count: Int) = CommentsSummaryHeader(count)
