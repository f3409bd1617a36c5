/*
 * Builds the home feed router as a ScreenEventListener through
 * HomeFeedModuleLegacy.provideHomeFeedRouter, passing the modal bundle factory, event tracker and
 * activity holder in that order; Preconditions.checkNotNull makes a null result throw.
 */
package app.di.player;

import app.flow.ActivityHolder;
import app.homefeed.EventTracker;
import app.homefeed.ScreenEventListener;
import app.modal.builders.ModalBundleFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QueueRepositoryFactory implements Factory {
    public static ScreenEventListener createQueueRepository(ModalBundleFactory modalBuilder, EventTracker screenEventListener, ActivityHolder activityHolderProvider) {
        return Preconditions.checkNotNull(HomeFeedModuleLegacy.INSTANCE.provideHomeFeedRouter(modalBuilder, screenEventListener, activityHolderProvider));
    }
}
