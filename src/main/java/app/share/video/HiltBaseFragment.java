package app.share.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.w0_2;

/**
 * Sets up the component context and injects the VideoDownloaderFragment once, on first attach.
 */
public abstract class HiltBaseFragment extends androidx.fragment.app.m_2 implements p00.c_2 {
    private ContextWrapper componentContext;
    private volatile n00.g_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Per the message, a re-attach is allowed only with the same activity; a first attach,
        // with no stored context, skips the check.
        p00.d_2.d(contextWrapper == null || n00.g_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    HiltBaseFragment() {
    }

    private void initializeComponentContext() {
        // Built once; later attaches keep the first wrapper and the first disableGetContext value.
        if (this.componentContext == null) {
            this.componentContext = n00.g_2.b(super.getContext(), this);
            this.disableGetContext = j00.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless disableGetContext was set on first
        // attach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public w0_2.b_2 getDefaultViewModelProviderFactory() {
        return m00.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated here see the wrapped context, not the host's.
        return onGetLayoutInflater.cloneInContext(n00.g_2.d(onGetLayoutInflater, this));
    }

    public final n00.g_2 getComponentManager() {
        // Double-checked locking; volatile makes the published manager visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected n00.g_2 createComponentManager() {
        return new n00.g_2(this);
    }

    protected void injectIfNeeded() {
        // Both onAttach overloads call this; the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) c()).injectFragment((VideoDownloaderFragment) p00.e_2.a(this));
        }
    }
}
