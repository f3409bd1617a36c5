package com.pelmerel.bridges.audioPlayerDarkButton;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.di5.j_2;

/**
 * Constructor-time injection runs before subclass field initializers. Any initializer on an
 * injected field would overwrite it.
 */
public abstract class AudioPlayerDarkButtonBase extends AppCompatImageView implements p00.c_2 {

    private j_2 componentManager;

    private boolean injected;

    AudioPlayerDarkButtonBase(Context context) {
        super(context);
        inject();
    }


    @Override
    public final Object c() {
        return getComponentManager().c();
    }


    /**
     * Built on first call, which is the inject() call in the constructor.
     */
    public final j_2 getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected j_2 createComponentManager() {
        return new j_2(this, false);
    }

    /**
     * At most one injection. The cast requires p00.e_2.a(this) to be a DarkButtonView.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            AudioPlayerDarkButtonInjector injector = (AudioPlayerDarkButtonInjector) c();
            injector.inject((DarkButtonView) p00.e_2.a(this));
        }

    }
}
