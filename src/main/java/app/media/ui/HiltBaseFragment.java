package app.media.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseScreenFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps its context with the component manager and injects the
 * fragment once it is attached.
 */
public abstract class HiltBaseFragment extends BaseScreenFragment implements GeneratedComponentManagerHolder {
    /** The context wrapper handed out by getContext, which provides the component. */
    private ContextWrapper contextWrapper;

    /** Whether the wrapper may be handed out while the fragment itself has no context. */
    private boolean isEarlyContext;

    /**
     * Created lazily by getComponentManager. It is volatile so that the unlocked first check sees
     * a fully built manager once another thread has set it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Guards injectOnce so that only the first attach injects, whichever onAttach overload runs
     * first.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must come from the same activity the wrapper was built on. The wrapper is
        // never rebuilt, so a different activity would leave it pointing at the old one.
        ContextWrapper parentContext = contextWrapper;
        Preconditions.checkState(
                parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Constructs the Fragment with the given bundle.
     */
    HiltBaseFragment(Bundle bundle) {
        super(bundle);
    }

    /** Without saved state (MediaFragment). */
    HiltBaseFragment() {
        this(null);
    }

    /**
     * Builds the wrapper only once, from the context at the first attach; later calls keep the
     * existing wrapper.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isEarlyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager used to inject into the fragment. */
    public final FragmentComponentManager componentManager() {
        // Using double-check locking to ensure only the first thread to call this
        // method creates the component manager. If multiple threads call
        // this at the same time, all of the rest will block and then get the
        // value set by that first thread.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a nested call made during inject does not
            // inject a second time.
            injected = true;
            ((ComponentInjector) generatedComponent()).injectMediaFragment((MediaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no fragment context, the wrapper is handed out only when isEarlyContext was set;
        // otherwise this returns null.
        if (super.getContext() == null && !isEarlyContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned into the context wrapper that provides the component.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
