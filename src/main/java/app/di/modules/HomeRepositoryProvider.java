/*
 * Builds the DiscoverListener by handing volume control, the modal bundle factory and a
 * Refreshable to HomeFeedModule.provideHeaderRouter; a null result throws.
 */
package app.di.modules;

import app.discover.DiscoverListener;
import app.discover.Refreshable;
import app.modal.builders.ModalBundleFactory;
import app.settings2.VolumeControl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeRepositoryProvider implements Factory {
    public static DiscoverListener provideHomeRepository(VolumeControl volumeControl, ModalBundleFactory modalBundleFactory, Refreshable refreshable) {
        return Preconditions.checkNotNullFromProvides(HomeFeedModule.INSTANCE.provideHeaderRouter(volumeControl, modalBundleFactory, refreshable));
    }
}
