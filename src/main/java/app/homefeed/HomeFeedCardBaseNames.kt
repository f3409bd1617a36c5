/*
 * Gives the generated GraphQL card types the property names HomeFeedParser reads; each getter
 * returns the underlying field on every access and computes nothing, so a renamed generated field
 * only needs its getter here changed.
 */
package app.homefeed

import app.graphql.adapters5.AudiobookFragment
import app.graphql.adapters5.EpisodeBase
import app.graphql.adapters5.HomeFeedCardBase
import app.graphql.adapters5.PodcastFragment

// The GraphQL card fields under the names HomeFeedParser reads them by.

val HomeFeedCardBase.CoverImage.dominantColor: String get() = mainColor

val HomeFeedCardBase.CoverImage.dimensions: HomeFeedCardBase.ImageSize get() = imageSize

val HomeFeedCardBase.AsAudiobook1.AudiobookFragments.audiobook: AudiobookFragment get() = audiobookGraphqlFragment

val AudiobookFragment.userData: AudiobookFragment.AudiobookUserState get() = audiobookUserState

/** An audiobook counts as followed once it is in the user's library. */
val AudiobookFragment.AudiobookUserState.isBookmarked: Boolean get() = isAddedToLibrary

val HomeFeedCardBase.AsPodcast1.PodcastFragments.podcast: PodcastFragment get() = podcastFragment

val PodcastFragment.coverImage: PodcastFragment.Images get() = images

/**
 * Unlike the card cover's non-null dominantColor, this one and the episode image's below are
 * nullable, so readers must handle a missing colour.
 */
val PodcastFragment.Images.dominantColor: String? get() = mainColor

val PodcastFragment.userData: PodcastFragment.UserStats get() = userStats

val HomeFeedCardBase.AsPodcastEpisode1.coverImage: HomeFeedCardBase.Image get() = image

val HomeFeedCardBase.Image.dominantColor: String? get() = mainColor

/**
 * An episode's bookmarked flag is read straight from the card, while an audiobook's goes through
 * its user state.
 */
val HomeFeedCardBase.AsPodcastEpisode1.bookmarked: Boolean get() = isBookmarked

val HomeFeedCardBase.AsPodcastEpisode1.EpisodeFragments.podcastEpisode: EpisodeBase get() = episodeBase
