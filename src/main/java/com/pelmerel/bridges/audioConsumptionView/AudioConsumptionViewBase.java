package com.pelmerel.bridges.audioConsumptionView;

import android.content.Context;
import android.widget.FrameLayout;

import app.di5.j_2;

import p00.c_2;

/**
 * Injection happens in this constructor, before subclass initializers run. Injected fields must
 * not have initializers, or those would override them.
 */
public abstract class AudioConsumptionViewBase extends FrameLayout implements c_2 {

    private j_2 componentManager;

    private boolean injected;

    AudioConsumptionViewBase(Context context) {
        super(context);
        inject();
    }

    /**
     * Lazily built without a lock. The constructor's inject() call creates it first.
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

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    /**
     * The flag guards against double injection. p00.e_2.a(this) must be an AudioConsumptionView
     * for the cast to succeed.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            AudioConsumptionViewInjector injector = (AudioConsumptionViewInjector) c();
            injector.inject((AudioConsumptionView) p00.e_2.a(this));
        }
    }
}
