package video;

import androidx.media3.exoplayer.ExoPlayer;
import com.pelmerel.app.video.FullScreenVideoActivity;

/**
 * Sets the injected player of the full-screen video activity.
 */
public final class FullScreenVideoInjector {
    private FullScreenVideoInjector() {}

    public static void injectPlayer(FullScreenVideoActivity activity, ExoPlayer value) {
        activity.exoPlayer = value;
    }
}
