package com.pelmerel.bridges;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.di5.j_2;

/**
 * Injection runs inside this constructor, before subclass field initializers. An initializer on an
 * injected field would therefore overwrite the injected value.
 */
public abstract class HiltImageView extends AppCompatImageView implements p00.c_2 {

    private j_2 componentManager;

    private boolean injected;

    HiltImageView(Context context) {
        super(context);
        inject();
    }


    @Override
    public final Object c() {
        return getComponentManager().c();
    }


    /**
     * Created on first use without locking. The constructor's inject() is the first caller, so the
     * manager exists once construction ends.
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
     * The flag stops a second injection. The cast requires p00.e_2.a(this) to be an
     * AudioPlayerCircleButton.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ImageViewInjector injector = (ImageViewInjector) c();
            injector.inject((AudioPlayerCircleButton) p00.e_2.a(this));
        }

    }
}
