package app.news.di;

import app.flow.ActivityHolder;
import app.news.playback.PlayerEventSink;
import q00.d_2;

public abstract class TrackerSinkModule implements d_2 {
    /**
     * The sink depends only on ActivityHolder.
     */
    public static PlayerEventSink provideTrackerSink(ActivityHolder activityHolder) {
        return (PlayerEventSink) q00.c_2.d(NewsModule.INSTANCE.providePlayerEventSink(activityHolder));
    }
}
