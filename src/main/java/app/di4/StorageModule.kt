package app.di4

import app.playback2.MediaSessionController

/** Provides the store of the media session's playback properties to the app's object graph. */
object StorageModule {
    @JvmStatic
    fun provideStorage(): MediaSessionController = PlaybackModule.createPlaybackStore()
}
