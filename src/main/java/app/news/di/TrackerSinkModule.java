/*
 * Gets a PlayerEventSink from NewsModule for the given ActivityHolder, and throws
 * NullPointerException if NewsModule returns null.
 */
package app.news.di;

import app.flow.ActivityHolder;
import app.news.playback.PlayerEventSink;
import dagger.internal.Factory;

public abstract class TrackerSinkModule implements Factory {
    public static PlayerEventSink provideTrackerSink(ActivityHolder activityHolder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.providePlayerEventSink(activityHolder));
    }
}
