/*
 * Base class for a Compose-backed view that injects itself during construction. The constructor
 * calls inject. inject lazily creates a ViewComponentManager, takes its generated component as
 * HomeReactInjector, and passes this view, cast to BigBoldBetBannerView, to injectView.
 */
package com.pelmerel.app.home.react;

import android.content.Context;

import com.pelmerel.bridges.BaseComposeView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomeReactBaseView extends BaseComposeView implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;

    /**
     * Flipped before the injector runs, so any later call to inject does nothing.
     */
    private boolean injected;

    HomeReactBaseView(Context context) {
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
            ((HomeReactInjector) generatedComponent()).injectView((BigBoldBetBannerView) UnsafeCasts.unsafeCast(this));
        }
    }
}
