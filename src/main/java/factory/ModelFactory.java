package factory;

import inject.Preconditions;
import inject.Provider2;
import app.modal.builders.ModalBundleFactory;
import app.playback.state.ProgressListener;

public abstract class ModelFactory implements Provider2 {
    /**
     * Returns the router as a ProgressListener. A null result fails at checkNotNull.
     */
    public static ProgressListener create(ModalBundleFactory modalBundleFactory) {
        return (ProgressListener) Preconditions.checkNotNull(PlayerControlsModule.INSTANCE.providePlayerRouter(modalBundleFactory));
    }
}
