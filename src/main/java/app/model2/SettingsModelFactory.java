package app.model2;

import app.modal.builders.ModalBundleFactory;

import app.player5.PlayerItemCallback;

import org.jetbrains.annotations.NotNull;

public abstract class SettingsModelFactory implements q00.d_2 {
    @NotNull
    public static PlayerItemCallback provideBackgroundPlaybackBridge(@NotNull ModalBundleFactory modalBundleFactory) {
        // The modals router is cast to PlayerItemCallback, so any other type throws
        // ClassCastException here.
        return (PlayerItemCallback) q00.c_2.d(RouterFactory.INSTANCE.createModalsRouter(modalBundleFactory));
    }
}
