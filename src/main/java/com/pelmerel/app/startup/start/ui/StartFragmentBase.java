/*
 * Base fragment that gives its subclass Hilt injection. On attach it builds a context wrapper tied
 * to this fragment, then injects the fragment once through StartViewInjector. getContext and the
 * layout inflater both hand out wrapped contexts, so lookups from this fragment and its views
 * reach its component. The component manager is created lazily under a lock and backs
 * generatedComponent. Both onAttach overloads run the same two steps, and the null check and the
 * injected flag stop either step from repeating.
 */
package com.pelmerel.app.startup.start.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import startup.StartViewInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class StartFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Created once and then reused; usesParentContext records whether FragmentGetContextFix
     * reported the fix as disabled for the host context.
     */
    private ContextWrapper componentContext;
    private boolean usesParentContext;

    private final Object componentLock = new Object();
    /**
     * Guarded by componentLock with double-checked locking, so concurrent first calls to
     * componentManager() create a single manager.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; attaching a
        // kept instance to a different activity fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContext();
        injectFragment();
    }

    StartFragmentBase() {}

    private void initializeContext() {
        if (componentContext == null) {
            // The null check above means the wrapper and the flag are both computed on the first
            // attach or the first getContext call, and not again.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached this returns null, unless the fix is disabled; in that
        // case it returns the wrapper instead.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public final FragmentComponentManager componentManager() {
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
        // FragmentComponentManager.d instead of the host's.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    protected void injectFragment() {
        if (!injected) {
            // The flag is needed because both onAttach overloads call injectFragment; only the
            // first call injects.
            injected = true;
            StartViewInjector injector = (StartViewInjector) generatedComponent();
            // The component must implement StartViewInjector, and this object must be a
            // StartFragment, for the casts to succeed.
            injector.injectStart((StartFragment) UnsafeCasts.unsafeCast(this));
        }
    }


}
