/*
 * Base view that injects itself as soon as it is constructed. It obtains its component from a
 * ViewComponentManager, which is created on first use with fragment bindings turned off. It then
 * calls ContentCardReactInjector to fill in RNContentCardsLayout's members.
 */
package com.pelmerel.app.contentcards.react;

import android.content.Context;

import com.pelmerel.bridges.BaseComposeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltReactContentCardView extends BaseComposeView implements GeneratedComponentManager {
    private ViewComponentManager componentManager;
    /**
     * Starts false, so the constructor's inject call performs the one injection.
     */
    private boolean injected;

    HiltReactContentCardView(Context context) {
        super(context);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // The false argument asks for a component without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        // Sets the flag before injecting, so any later call is a no-op.
        if (!this.injected) {
            this.injected = true;
            ((ContentCardReactInjector) generatedComponent()).injectRNContentCardsLayout((RNContentCardsLayout) UnsafeCasts.unsafeCast(this));
        }
    }
}
