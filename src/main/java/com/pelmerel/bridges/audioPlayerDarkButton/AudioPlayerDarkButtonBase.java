/*
 * Base image view that injects its DarkButtonView subclass once, from the constructor. The
 * component comes from a lazily built ViewComponentManager and is cast to
 * AudioPlayerDarkButtonInjector.
 */
package com.pelmerel.bridges.audioPlayerDarkButton;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AudioPlayerDarkButtonBase extends AppCompatImageView implements GeneratedComponentManagerHolder {

    /**
     * Built on the first componentManager() call without a lock, then reused for the lifetime of
     * the view.
     */
    private ViewComponentManager componentManager;

    private boolean injected;

    AudioPlayerDarkButtonBase(Context context) {
        super(context);
        // Injection runs during construction, so the playerController field is set before subclass
        // code after its super call runs.
        inject();
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    /**
     * At most one injection. The cast requires UnsafeCasts.unsafeCast(this) to be a DarkButtonView.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            AudioPlayerDarkButtonInjector injector = (AudioPlayerDarkButtonInjector) generatedComponent();
            injector.inject((DarkButtonView) UnsafeCasts.unsafeCast(this));
        }

    }
}
