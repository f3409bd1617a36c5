package app.di.modules;

import app.discover.DiscoverListener;
import app.discover.Refreshable;
import app.modal.builders.ModalBundleFactory;
import app.settings2.VolumeControl;

public abstract class HomeRepositoryProvider implements q00.d_2 {
    /**
     * Returns the DiscoverListener built by provideHeaderRouter from volume control, modal factory
     * and Refreshable.
     */
    public static DiscoverListener provideHomeRepository(VolumeControl volumeControl, ModalBundleFactory modalBundleFactory, Refreshable refreshable) {
        return (DiscoverListener) q00.c_2.d(HomeFeedModule.INSTANCE.provideHeaderRouter(volumeControl, modalBundleFactory, refreshable));
    }
}
