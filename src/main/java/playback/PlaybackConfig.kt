package playback

/** What the secondary video player is built with; the graph hands in the player session handle. */
interface PlaybackConfig
