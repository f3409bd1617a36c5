package com.pelmerel.app.home.react;

import android.content.Context;

import com.pelmerel.bridges.BaseComposeView;

/**
 * Base for BigBoldBetBannerView; injects it through HomeReactInjector from the constructor.
 */
public abstract class HomeReactBaseView extends BaseComposeView implements p00.c_2 {

    private n00.j_2 componentManager;

    private boolean injected;

    HomeReactBaseView(Context context) {
        super(context);
        inject();
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    public final n00.j_2 getComponentManager() {
        // Created on first use without locking and reused afterwards.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected n00.j_2 createComponentManager() {
        return new n00.j_2(this, false);
    }

    protected void inject() {
        // Flag makes repeated calls a no-op; injection runs once per instance.
        if (!this.injected) {
            this.injected = true;
            ((HomeReactInjector) c()).injectView((BigBoldBetBannerView) p00.e_2.a(this));
        }
    }
}
