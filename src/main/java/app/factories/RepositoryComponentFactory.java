/*
 * Provides the audio player Router built by PlayerModule.createRouter from a modal bundle factory
 * and an activity holder; a null result is rejected with an exception.
 */
package app.factories;

import app.audioplayer.Router;
import app.flow.ActivityHolder;
import app.modal.builders.ModalBundleFactory;

public abstract class RepositoryComponentFactory implements dagger.internal.Factory {
    public static Router create(
            ModalBundleFactory modalBundleFactory,
            ActivityHolder activityHolder) {

        var factory = PlayerModule.INSTANCE.createRouter(modalBundleFactory, activityHolder);
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                factory
        );
    }
}
