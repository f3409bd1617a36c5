/*
 * Holds ready-made composable lambdas that draw the comments summary in fixed states. One is a
 * header with a spinner. The others pass sample preview state, optionally with an empty comment
 * page and an Empty or Disabled summary, or a plain loading state, to CommentsSummary. Each gives
 * it a no-op callback, so callers can render these states without building any state themselves.
 */
package app.comments.summary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.comments.CommentsState
import app.model.CommentPage
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import community.comments.ui.SampleCommentData

object CommentsSummarySingletons {
    /**
     * The ColumnScope receiver is what lets the spinner call align(CenterHorizontally), so this
     * lambda must be invoked inside a Column. The header is given 0, and the spinner takes its
     * tint from the theme accent colour.
     */
    val getSummaryContainerLambda: @Composable (ColumnScope.() -> Unit) =
        {
            CommentsSummaryHeaderPublic(0)

            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = DimensLocal.current.size2x),
                color = AppColorsLocal.current.accent(),
            )
        }

    /**
     * Copies the sample state with no comment page and an Empty summary; the trailing lambda drops
     * every event.
     */
    val summaryPostLambda: @Composable (() -> Unit) =
        {
            app.comments.summary.CommentsSummary(
                state = SampleCommentData.previewState.copy(
                    comments = CommentPage.EmptyPage(),
                    summary = CommentsState.SummaryState.Empty,
                )
            ) {}
        }

    /**
     * Same as above, but with the summary set to Disabled.
     */
    val summaryActionLambda: @Composable (() -> Unit) =
        {
            app.comments.summary.CommentsSummary(
                state = SampleCommentData.previewState.copy(
                    comments = CommentPage.EmptyPage(),
                    summary = CommentsState.SummaryState.Disabled,
                )
            ) {}
        }

    /**
     * Renders CommentsSummary from the shared LoadingState rather than sample data.
     */
    val fakeTextFieldLambda: @Composable (() -> Unit) =
        {
            CommentsSummary(state = CommentsState.LoadingState) {}
        }

    val playerNoCommentsLambda: @Composable (() -> Unit) =
        {
            CommentsSummary(state = SampleCommentData.previewState) {}
        }
}
