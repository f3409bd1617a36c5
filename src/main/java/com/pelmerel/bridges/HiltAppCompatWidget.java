package com.pelmerel.bridges;

import android.content.Context;

import app.di5.j_2;

/**
 * Injects from the constructor, so subclass field initializers run afterwards and could replace
 * injected fields.
 */
public abstract class HiltAppCompatWidget extends androidx.appcompat.widget.f_2 implements p00.c_2 {
    private j_2 componentManager;

    private boolean injected;

    HiltAppCompatWidget(Context context) {
        super(context);
        inject();
    }

    public final j_2 getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected j_2 createComponentManager() {
        return new j_2(this, false);
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    /**
     * At most one injection. p00.e_2.a(this) must be an AudioPlayerView, or the cast throws.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            WidgetInjector injector = (WidgetInjector) c();
            injector.inject((AudioPlayerView) p00.e_2.a(this));
        }

    }

}
