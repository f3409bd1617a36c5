/*
 * Offers a static Dagger provider that gets a PlayerItemCallback from
 * RouterFactory.INSTANCE.createModalsRouter with the given modal bundle factory, and throws
 * through checkNotNullFromProvides if that call returns null.
 */
package app.model2;

import app.modal.builders.ModalBundleFactory;

import app.player5.PlayerItemCallback;

import org.jetbrains.annotations.NotNull;

public abstract class SettingsModelFactory implements dagger.internal.Factory {
    @NotNull
    public static PlayerItemCallback provideBackgroundPlaybackBridge(@NotNull ModalBundleFactory modalBundleFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RouterFactory.INSTANCE.createModalsRouter(modalBundleFactory));
    }
}
