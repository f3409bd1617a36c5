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

/**
 * A MediaRouteChooserDialogFragment that is hilt aware.
 */
public abstract class HiltMediaRouteFragment extends MediaRouteChooserDialogFragment implements p00.c_2 {

  private ContextWrapper contextWrapper;
  private boolean useBaseContext;
  private volatile n00.g_2 componentManager;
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

    // True on the first attach, when no wrapper exists yet, or when the existing wrapper resolves
    // to this same activity.
    boolean componentManagerActivity = contextWrapper == null
            || n00.g_2.e(contextWrapper) == activity;

    // Attaching again to a different activity fails here instead of keeping a wrapper built for
    // the old one.
    p00.d_2.d(componentManagerActivity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
    );
    initContextIfNeeded();
    inject();
  }

  /**
   * Runs only once; later attaches keep the wrapper and flag taken from the first context.
   */
  private void initContextIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = n00.g_2.b(super.getContext(), this);
      useBaseContext = j00.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null unless useBaseContext was set; otherwise the wrapper is
    // built on demand.
    if (super.getContext() == null && !useBaseContext) {
      return null;
    }
    initContextIfNeeded();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return m00.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    return inflater.cloneInContext(
            n00.g_2.d(inflater, this));
  }

  @NonNull
  public final n00.g_2 getComponentManager() {
    // Double-checked locking; the volatile field makes a manager created by one thread visible to
    // the others.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected n00.g_2 createComponentManager() {
    return new n00.g_2(this);
  }


  protected void inject() {
    // Both onAttach overloads reach this, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((FragmentInjector) c()).inject2(p00.e_2.a(this));
    }
  }
}
