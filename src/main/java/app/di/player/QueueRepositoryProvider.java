/*
 * Builds the home feed router as a ScreenEventHandler through HomeFeedModule.provideHomeFeedRouter
 * from the modal bundle factory, event tracker and activity holder; a null module result throws
 * rather than being injected.
 */
package app.di.player;

import app.flow.ActivityHolder;
import app.homefeed.EventTracker;
import app.homefeed.ScreenEventHandler;
import app.modal.builders.ModalBundleFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QueueRepositoryProvider implements Factory {
    public static ScreenEventHandler provideQueueRepository(ModalBundleFactory modalBuilder, EventTracker screenEventListener, ActivityHolder activityHolderProvider) {
        return Preconditions.checkNotNull(HomeFeedModule.INSTANCE.provideHomeFeedRouter(modalBuilder, screenEventListener, activityHolderProvider));
    }
}
