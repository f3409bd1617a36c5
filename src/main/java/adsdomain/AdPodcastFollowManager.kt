package adsdomain

/** Follows and unfollows the recommended podcast from the audio recommendation screen. */
typealias AdPodcastFollowManager = app.dialog.PlayerSource
