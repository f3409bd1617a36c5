package app.events.tracking

import app.player.state.PlaybackState
import homefeed.PodcastBase

/**
 * Reports what the listener does with a home-feed banner.
 */
interface BannerEventTracker {
    fun trackChannelOpen(podcast: PodcastBase)

    fun trackPlayButtonPress(playerState: PlaybackState, podcastId: String)

    fun trackFollowToggle(podcast: PodcastBase, follow: Boolean)

    /** Reports a follow or unfollow, as [trackFollowToggle] does. */
    fun trackFollow(podcast: PodcastBase, isFollowing: Boolean) = trackFollowToggle(podcast, isFollowing)

    /** Reports a press of the play button, as [trackPlayButtonPress] does. */
    fun trackPlay(playerState: PlaybackState, podcastId: String) = trackPlayButtonPress(playerState, podcastId)
}
