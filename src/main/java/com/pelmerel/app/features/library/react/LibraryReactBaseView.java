/*
 * Base class for a Compose-backed view that injects its dependencies while it is being
 * constructed. The constructor calls inject. inject lazily creates a ViewComponentManager, takes
 * the generated component as LibraryReactViewInjector, and passes this view, cast to
 * NavigationContainerView, to injectView2.
 */
package com.pelmerel.app.features.library.react;

import android.content.Context;

import com.pelmerel.bridges.BaseComposeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LibraryReactBaseView extends BaseComposeView implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;

    /**
     * Set before the injector runs, so any later call to inject does nothing.
     */
    private boolean injected;

    LibraryReactBaseView(Context context) {
        super(context);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // The false flag tells Hilt's ViewComponentManager that this view has no fragment
        // bindings.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LibraryReactViewInjector) generatedComponent()).injectView2((NavigationContainerView) UnsafeCasts.unsafeCast(this));
        }
    }
}
