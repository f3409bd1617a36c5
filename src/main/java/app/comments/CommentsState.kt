/*
 * Models the comment states: loading, error, feature disabled, empty, and a default state that
 * bundles the page, participants, pagination, summary, user profile and target info.
 */
package app.comments

import app.model.AudioSource
import app.model.Comment
import app.model.CommentPage
import app.model.CommentParticipant

sealed class CommentsState {
    data object LoadingState : CommentsState()

    data class Error(
        val throwable: Throwable,
    ) : CommentsState()

    data object FeatureDisabledState : CommentsState()

    data object EmptyCommentsState : CommentsState()

    data class DefaultState(
        val comments: CommentPage,
        val participants: List<CommentParticipant>,
        val pagination: PaginationState,
        val summary: SummaryState,
        val userProfile: UserProfileState,
        val targetInfo: TargetInfo,
    ) : CommentsState()

    /**
     * Complete holds the user's names, handle and image, while Incomplete carries no profile
     * fields.
     */
    sealed class UserProfileState {
        data class Complete(
            val firstName: String,
            val lastName: String,
            val handle: String,
            val imageUrl: String,
        ) : UserProfileState()

        data object Incomplete : UserProfileState()
    }

    /**
     * Success is the only pagination state.
     */
    sealed class PaginationState {
        data object Success : PaginationState()
    }

    sealed class SummaryState {
        data object Empty : SummaryState()

        data object Disabled : SummaryState()

        data class Loaded(
            val comment: Comment,
        ) : SummaryState()
    }

    /**
     * Pairs the audio source with its duration in seconds.
     */
    data class TargetInfo(
        val target: AudioSource,
        val durationSeconds: Int,
    )
}
