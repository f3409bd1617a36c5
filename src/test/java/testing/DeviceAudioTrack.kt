package testing

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * A device's audio output for tests that play media (@Config(shadows = [DeviceAudioTrack::class])): it plays what it
 * is given at its sample rate on the main looper's clock. Robolectric's takes a whole file at once, so a short
 * episode ends (and the queue moves on) before a test or the app's once-a-second position poll can see it play.
 */
@Implements(AudioTrack::class)
class DeviceAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var playedFrom = 0L

    @Implementation override fun play() { super.play(); playedFrom = SystemClock.uptimeMillis() }

    @Implementation override fun getPlaybackHeadPosition() =
        minOf(super.getPlaybackHeadPosition().toLong(), (SystemClock.uptimeMillis() - playedFrom) * track.sampleRate / 1000).toInt()
}
