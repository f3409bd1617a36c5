package com.pelmerel.app.features.library.react;

import android.content.Context;

import com.pelmerel.bridges.BaseComposeView;

import app.di5.j_2;

/**
 * Base for NavigationContainerView; fills that view's fields through LibraryReactViewInjector
 * while the view is being constructed.
 */
public abstract class LibraryReactBaseView extends BaseComposeView implements p00.c_2 {

    private j_2 componentManager;

    private boolean injected;

    LibraryReactBaseView(Context context) {
        super(context);
        // Runs before this constructor returns to the subclass.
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
        // Flag makes repeated calls a no-op, so injection happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((LibraryReactViewInjector) c()).injectView2((NavigationContainerView) p00.e_2.a(this));
        }
    }
}
