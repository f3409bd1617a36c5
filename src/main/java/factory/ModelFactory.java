/*
 * Dagger factory producing a ProgressListener from the modal bundle factory through the module's
 * router provider; checkNotNull rejects a null result.
 */
package factory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.modal.builders.ModalBundleFactory;
import app.playback.state.ProgressListener;

public abstract class ModelFactory implements Factory {
    public static ProgressListener create(ModalBundleFactory modalBundleFactory) {
        return Preconditions.checkNotNull(PlayerControlsModule.INSTANCE.providePlayerRouter(modalBundleFactory));
    }
}
