package player;

import com.pelmerel.app.video.FullScreenVideoActivity;

/**
 * Implemented by the activity component; VideoActivityBase casts its component to this.
 */
public interface VideoActivityInjector {
    void injectFullScreenVideoActivity(FullScreenVideoActivity activity);
}
