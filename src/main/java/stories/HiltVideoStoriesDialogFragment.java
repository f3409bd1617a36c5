/*
 * Both onAttach overloads let the superclass attach first, then build the wrapped context, then
 * inject. Injection therefore always finds a context tied to the component. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the raw host context. The lazily built
 * component manager is what generatedComponent and inject both go through.
 */
package stories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.stories.ui.VideoStoriesDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of the video stories dialog (what Hilt's bytecode step puts under an
 * AndroidEntryPoint fragment): a component context for the fragment, its fields injected once
 * through the fragment component's StoriesViewInjector on first attach, and the graph's view model
 * factory.
 */
public abstract class HiltVideoStoriesDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and never reset, so a later attach keeps the first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile so that the double-checked read in componentManager sees a fully
     * constructed manager from any thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Taken from the host context when the wrapper is first built. When it is true, getContext
     * still returns the wrapper after the superclass context has become null.
     */
    private boolean disableGetContext;
    /**
     * Guards inject so that repeated attaches, through either overload, inject the fields only
     * once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity would keep the old wrapper, so this
        // throws when the existing wrapper's activity is not the new one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a context wrapper, so views it inflates get a context tied
        // to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void inject() {
        if (!injected) {
            // The flag is set before the cast and the call, so an injection that throws is not
            // retried on the next attach.
            injected = true;
            ((StoriesViewInjector) generatedComponent()).injectVideoStoriesDialog(UnsafeCasts.<VideoStoriesDialogFragment>unsafeCast(this));
        }
    }
}
