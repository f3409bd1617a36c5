/*
 * Plays a full-screen video trailer with the injected player, closes the activity from the
 * trailer's close action and ties playback to the activity being in the foreground.
 */
package com.pelmerel.app.video

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.media3.exoplayer.ExoPlayer
import javax.inject.Inject
import app.video.composables.FullScreenVideoTrailer

class FullScreenVideoActivity : VideoActivityBase() {

    @Inject
    lateinit var exoPlayer: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // If the intent has no "imageUrlTag" extra, an empty string is passed instead of null.
            FullScreenVideoTrailer(
                exoPlayer,
                onClose = { finish() },
                intent.getStringExtra("imageUrlTag") ?: ""
                )
        }
    }

    companion object {}


    override fun onPause() {
        super.onPause()
        exoPlayer.playWhenReady = false // pause playback
    }

    /**
     * Restarts the playback that onPause stopped once the activity is visible again.
     */
    override fun onResume() {
        super.onResume()
        exoPlayer.playWhenReady = true
    }
}
