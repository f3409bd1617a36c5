package app.factories;

import app.audioplayer.Router;
import app.flow.ActivityHolder;
import app.modal.builders.ModalBundleFactory;

public abstract class RepositoryComponentFactory implements q00.d_2 {
    /**
     * PlayerModule builds the Router from the modal bundle factory and the activity holder.
     */
    public static Router create(
            ModalBundleFactory modalBundleFactory,
            ActivityHolder activityHolder) {

        var factory = PlayerModule.INSTANCE.createRouter(modalBundleFactory, activityHolder);
        return q00.c_2.d(
                factory
        );
    }
}
