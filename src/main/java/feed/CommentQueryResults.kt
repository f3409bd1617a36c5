package feed

import queries.AudiobookCommentsQuery
import queries.PodcastEpisodeCommentsQuery
import queries.PodcastEpisodeParticipantsQuery

// The queries' results under the names the comment and participant fetchers read them by: a
// result's page with its comments and replies, a participant's profile with its user fragment.

internal val AudiobookCommentsQuery.Result.commentsPageFragment get() = fragments
internal val AudiobookCommentsQuery.Result.Fragments.comments get() = commentsPageFragment
internal val AudiobookCommentsQuery.Result.Fragments.replies get() = commentRepliesFragment

internal val PodcastEpisodeCommentsQuery.Result.commentsPageFragment get() = fragments
internal val PodcastEpisodeCommentsQuery.Result.Fragments.comments get() = commentsPageFragment
internal val PodcastEpisodeCommentsQuery.Result.Fragments.replies get() = commentRepliesFragment

internal val PodcastEpisodeParticipantsQuery.User.profile get() = fragments
internal val PodcastEpisodeParticipantsQuery.User.Fragments.userFragment get() = participantFragment
