package navigation;

import app.navigation.ReactFragmentActivity;
import com.pelmerel.app.core.events.PlaybackEventListener;

/**
 * Static setter for ReactFragmentActivity's injected field, shared by the activities built on it.
 */
public abstract class NavigationActivityInjector {
    public static void injectPlaybackEventListener(ReactFragmentActivity activity, PlaybackEventListener playbackEventListener) {
        activity.screenEventsPublisher = playbackEventListener;
    }
}
