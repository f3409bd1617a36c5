/*
 * Base frame layout that injects its AudioConsumptionView subclass once, inside the constructor.
 * The component comes from a ViewComponentManager that is created on first use and then cast to
 * AudioConsumptionViewInjector.
 */
package com.pelmerel.bridges.audioConsumptionView;

import android.content.Context;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AudioConsumptionViewBase extends FrameLayout implements GeneratedComponentManagerHolder {

    /**
     * Created lazily by componentManager() without locking and kept afterwards;
     * generatedComponent() always reads the component through it.
     */
    private ViewComponentManager componentManager;

    private boolean injected;

    AudioConsumptionViewBase(Context context) {
        super(context);
        // Injection happens in the constructor, so dependencies are present before subclass
        // construction continues past its super call.
        inject();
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag guards against double injection. UnsafeCasts.unsafeCast(this) must be an AudioConsumptionView
     * for the cast to succeed.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            AudioConsumptionViewInjector injector = (AudioConsumptionViewInjector) generatedComponent();
            injector.inject((AudioConsumptionView) UnsafeCasts.unsafeCast(this));
        }
    }
}
