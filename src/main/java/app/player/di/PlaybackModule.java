package app.player.di;

import app.player.control.DalnoTiaQueueHandler;
import app.player.control.QueueManager;

import app.devmenu.featuretoggles.FeatureOverrides;

public abstract class PlaybackModule implements dagger.internal.Factory {
    public static DalnoTiaQueueHandler providePlaybackSession(QueueManager theQueueManager, FeatureOverrides theOverrides) {
        // The factory result is cast to DalnoTiaQueueHandler, and any other type throws
        // ClassCastException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PreRollLoaderFactory.INSTANCE.createDalnoTiaLoader(theQueueManager, theOverrides));
    }
}
