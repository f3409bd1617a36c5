package app.reflect.ui;

import app.router.events.PlayerRepository;

import com.pelmerel.app.features.reflect.ui.ReflectActivity;

public abstract class ReflectActivityWiring {
    /**
     * Assigns the given repository to the activity's field.
     */
    public static void attachComponent(ReflectActivity target, PlayerRepository playerRepository) {
        // The field must be public, since the activity is in another package; any earlier value is
        // replaced.
        target.playerRepository = playerRepository;
    }
}
