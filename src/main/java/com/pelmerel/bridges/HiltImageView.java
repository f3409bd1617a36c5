/*
 * Base image view that injects its AudioPlayerCircleButton subclass exactly once, during
 * construction. It casts the component from a lazily built ViewComponentManager to
 * ImageViewInjector.
 */
package com.pelmerel.bridges;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltImageView extends AppCompatImageView implements GeneratedComponentManagerHolder {

    /**
     * Built lazily on the first componentManager() call, with no locking, and reused after that.
     */
    private ViewComponentManager componentManager;

    private boolean injected;

    HiltImageView(Context context) {
        super(context);
        // Calling inject here means the dependencies are set before the subclass constructor
        // continues past its super call.
        inject();
    }


    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here also creates the manager.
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
     * The flag stops a second injection. The cast requires UnsafeCasts.unsafeCast(this) to be an
     * AudioPlayerCircleButton.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ImageViewInjector injector = (ImageViewInjector) generatedComponent();
            injector.inject((AudioPlayerCircleButton) UnsafeCasts.unsafeCast(this));
        }

    }
}
