/*
 * Base class for a Hilt-injected DialogFragment that wraps its context so that inflated views and
 * view models can reach the fragment's component. Each onAttach overload builds the context
 * wrapper once and then injects the fragment, cast to LocationSelectorDialogFragment, through
 * LocationSelectorComponent. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * default view-model factory goes through Hilt's fragment factory. The component manager is
 * created lazily under a lock and shared by all of these paths.
 */
package com.pelmerel.app.features.location.selector.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.location.LocationSelectorComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LocationSelectorFragmentBase extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Wraps the context from the first attach and is reused by every later getContext call.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds the FragmentGetContextFix flag read when the wrapper is built; when it is true,
     * getContext keeps returning the wrapper after detach.
     */
    private boolean retainedContext;

    /**
     * Volatile, so that the unlocked null check in componentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager componentManager;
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
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // this same activity, so re-attaching to a new activity fails the check.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext, because the overridden getContext would call back into this
            // method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.retainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Returns null while detached unless the first attach context was flagged by FragmentGetContextFix.a.
        if (super.getContext() == null && !this.retainedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that view models created for this fragment go through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapped context, so that views inflated here can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Set before the injector runs, so the second onAttach path and any repeat call do
            // nothing.
            this.injected = true;
            ((LocationSelectorComponent) generatedComponent()).injectLocationSelector((LocationSelectorDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
