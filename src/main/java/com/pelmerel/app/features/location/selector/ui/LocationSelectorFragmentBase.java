package com.pelmerel.app.features.location.selector.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.location.LocationSelectorComponent;

import app.di5.g_2;

import p00.c_2;
import p00.d_2;
import p00.e_2;

/**
 * Base for LocationSelectorDialogFragment that injects it on attach and hands out a wrapped
 * context.
 */
public abstract class LocationSelectorFragmentBase extends androidx.fragment.app.m_2 implements c_2 {

    private ContextWrapper contextWrapper;

    private boolean retainedContext;

    private volatile g_2 componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    LocationSelectorFragmentBase() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A first attach, with no wrapper yet, always passes; reattaching to a different activity
        // fails the check.
        boolean sameActivity = wrapper == null || g_2.e(wrapper) == activity;
        d_2.d(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // Built only once; later attaches reuse the first wrapper and the retained flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.retainedContext = j00.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    public Context getContext() {
        // Returns null while detached unless the first attach context was flagged by j00.a_2.a.
        if (super.getContext() == null && !this.retainedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return m00.a_2.b(this, factory);
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(g_2.d(inflater, this));
    }

    public final g_2 getComponentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // is set.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    protected void inject() {
        // Both onAttach overloads reach this; the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((LocationSelectorComponent) c()).inject((LocationSelectorDialogFragment) e_2.a(this));
        }
    }
}
