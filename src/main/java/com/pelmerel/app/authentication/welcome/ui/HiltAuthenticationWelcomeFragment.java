/*
 * Base fragment that brings the welcome screen into Hilt injection, extending Fragment directly
 * and using a no-argument constructor. On attach it creates a context wrapper a single time,
 * rejects a reattach to another activity, and injects through
 * AuthenticationWelcomeFragmentInjector's injectAuthenticationWelcome. A lazily built
 * FragmentComponentManager supplies the component. The wrapper also serves as the fragment's
 * context and as the base for cloned layout inflaters, and the default ViewModel factory goes
 * through Hilt's fragment factories.
 */
package com.pelmerel.app.authentication.welcome.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import welcome.AuthenticationWelcomeFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAuthenticationWelcomeFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Result of the context-fix check at wrapper creation; when true, getContext returns the
     * wrapper even without a host context.
     */
    private boolean hasHiltContext;
    /**
     * Volatile so that the first, unlocked null check in getComponentManager never sees a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to one call across both onAttach overloads and repeated attaches.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if an earlier attach produced a wrapper for a different activity, since the
        // wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    HiltAuthenticationWelcomeFragment() {
    }

    private void initContext() {
        // Leaves an existing wrapper untouched, so only the first attach's context counts.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context and with the flag false, null is returned; any other case makes
        // sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Setting the flag before the injector call makes re-entrant calls return immediately.
        if (!this.injected) {
            this.injected = true;
            ((AuthenticationWelcomeFragmentInjector) generatedComponent()).injectAuthenticationWelcome((AuthenticationWelcomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
