/*
 * Base image button that injects its AudioPlayerView subclass once, from the constructor. It gets
 * the component through a lazily created ViewComponentManager and casts it to WidgetInjector.
 */
package com.pelmerel.bridges;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAppCompatWidget extends androidx.appcompat.widget.AppCompatImageButton implements GeneratedComponentManagerHolder {
    /**
     * Created on first use without a lock, then kept for the whole lifetime of the view.
     */
    private ViewComponentManager componentManager;

    private boolean injected;

    HiltAppCompatWidget(Context context) {
        super(context);
        // Injection runs during construction, before any subclass code that follows its super
        // call.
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
        // Every call goes through componentManager(), so the first one also creates the manager.
        return componentManager().generatedComponent();
    }

    /**
     * At most one injection. UnsafeCasts.unsafeCast(this) must be an AudioPlayerView, or the cast throws.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            WidgetInjector injector = (WidgetInjector) generatedComponent();
            injector.inject((AudioPlayerView) UnsafeCasts.unsafeCast(this));
        }

    }

}
