package app.player4

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import playback.PlaybackConfig

/** Builds the holder of the secondary video player (stories and trailers), apart from the media service's player. */
object PlayerProviderModule {
    /** The player is built from the application context on its first use and then kept. */
    fun createPlayer(context: Context, config: PlaybackConfig): PlayerHolder = object : PlayerHolder {
        private val built by lazy { ExoPlayer.Builder(context.applicationContext).build() }

        override fun getPlayer(): ExoPlayer = built
    }
}
