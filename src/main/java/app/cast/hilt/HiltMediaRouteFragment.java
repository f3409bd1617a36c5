/*
 * Makes a media route chooser dialog fragment take part in Hilt injection. Either onAttach variant
 * builds a wrapped host context once through FragmentComponentManager and then injects members by
 * casting the generated component to FragmentInjector, with a flag so injection runs at most once
 * per instance. getContext and the layout inflater hand out wrapped contexts so views resolve this
 * fragment's component, and the default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package app.cast.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A MediaRouteChooserDialogFragment that is hilt aware.
 */
public abstract class HiltMediaRouteFragment extends MediaRouteChooserDialogFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;
  private boolean useBaseContext;
  private volatile FragmentComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A second attach must resolve to the same activity as the existing wrapper, otherwise
    // checkState throws.
    boolean componentManagerActivity = contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity;

    Preconditions.checkState(componentManagerActivity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    initContextIfNeeded();
    inject();
  }

  private void initContextIfNeeded() {
    // The wrapper is built on first need only; useBaseContext is captured at the same moment, so
    // it is meaningful only once the wrapper exists.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, and null is returned unless useBaseContext was set,
    // in which case the existing wrapper is still handed out.
    if (super.getContext() == null && !useBaseContext) {
      return null;
    }
    initContextIfNeeded();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads creating two managers.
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


  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated onAttach skips injection.
      injected = true;
      ((FragmentInjector) generatedComponent()).inject2(UnsafeCasts.unsafeCast(this));
    }
  }
}
