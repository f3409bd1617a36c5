package com.pelmerel.app.startup.start.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di5.g_2;

import p00.c_2;
import p00.d_2;
import p00.e_2;

import startup.StartViewInjector;

/**
 * Fragment base that wraps its context and injects on attach. Whichever onAttach overload fires,
 * the injected flag keeps injection to once.
 */
public abstract class StartFragmentBase extends Fragment implements c_2 {

    private ContextWrapper componentContext;
    private boolean usesParentContext;

    private final Object componentLock = new Object();
    private volatile g_2 componentManager;

    private boolean injected = false;

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    /**
     * The check fails when a wrapper already exists and it does not lead back to this activity.
     * This rejects a retained fragment reattached to a new host.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        d_2.d(
                wrapper == null || g_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        injectFragment();
    }

    StartFragmentBase() {}

    /**
     * Built only on the first attach. Later attaches reuse the first wrapper and the same
     * usesParentContext value.
     */
    private void initializeContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            usesParentContext = j00.a_2.a(super.getContext());
        }
    }


    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public Context getContext() {
        // Returns null while there is no host and usesParentContext is false, as
        // Fragment.getContext() would. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m00.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Double-checked locking on a volatile field, so concurrent callers share one manager.
     */
    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated by this fragment get the context from
        // g_2.d instead of the host's.
        return inflater.cloneInContext(
                g_2.d(inflater, this));
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }


    /**
     * Runs on every attach, but the flag keeps it to a single injection.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            StartViewInjector injector = (StartViewInjector) c();
            injector.inject((StartFragment) e_2.a(this));
        }
    }


}
