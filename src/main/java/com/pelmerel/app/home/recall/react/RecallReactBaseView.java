package com.pelmerel.app.home.recall.react;

import android.content.Context;

import com.pelmerel.bridges.BaseComposeView;

import app.di5.j_2;

/**
 * Base for RNRecallListView; injects it through RecallReactInjector from the constructor.
 */
public abstract class RecallReactBaseView extends BaseComposeView implements p00.c_2 {

    private j_2 componentManager;

    private boolean injected;

    RecallReactBaseView(Context context) {
        super(context);
        inject();
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    public final j_2 getComponentManager() {
        // Created on first use without locking and reused afterwards.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    protected j_2 createComponentManager() {
        return new j_2(this, false);
    }

    protected void inject() {
        // Flag makes repeated calls a no-op; injection runs once per instance.
        if (!this.injected) {
            this.injected = true;
            ((RecallReactInjector) c()).injectView((RNRecallListView) p00.e_2.a(this));
        }
    }
}
