/*
 * Wires Hilt injection into a dialog fragment's lifecycle. On attach it wraps the host context,
 * then asks the generated component to inject the fragment as a VideoDownloaderFragment. The
 * component manager is created lazily with double-checked locking, and the wrapped context,
 * inflater and view-model factory route lookups through the fragment's component. Wrapper creation
 * and injection each happen at most once per instance, guarded by the componentContext null check
 * and the injected flag.
 */
package app.share.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and kept afterwards; getContext returns this wrapper instead of the
     * raw host context.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile so the unlocked first check in componentManager sees a fully published
     * value.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    private boolean disableGetContext;
    /**
     * Set before injection runs, so any later attach call skips injection.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // Calls super first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, the activity found from it must be the one now attaching;
        // otherwise checkState fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Package-private, so only classes in app.share.video can extend it.
     */
    HiltBaseFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() rather than this.getContext(), because the override below
            // calls back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Fragment detached and fix enabled: returns null as a plain fragment would; otherwise the
        // wrapper is (re)used.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory with Hilt's fragment factory, so view models can be
        // created from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component-aware wrapper, so views inflated through it resolve
        // the same component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The common path reads the volatile field without locking. Only early callers contend for
        // the lock, and the inner check stops a second manager from being made.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Override hook; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The generated component must implement FragmentInjector, and the unchecked cast requires the
     * concrete instance to be a VideoDownloaderFragment.
     */
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectVideoDownloader((VideoDownloaderFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
