package app.settings2

/** Stores the native start-up flag (AppLaunchStateStore keeps it through setShuffleEnabled). */
fun PlaybackProgress.updatePlaying(enabled: Boolean) = setShuffleEnabled(enabled)
