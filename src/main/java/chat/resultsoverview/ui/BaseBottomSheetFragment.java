package chat.resultsoverview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Supplies a component context wrapper and injects members once, on whichever onAttach runs first.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment
    implements p00.c_2 {
  private ContextWrapper componentContext;
  private final Object componentLock = new Object();
  private boolean contextInjected;
  private volatile n00.g_2 componentManager;
  private boolean injected = false;

  BaseBottomSheetFragment() {}

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A null wrapper means this is the first attach; later attaches must use the same activity or
    // the check fails.
    p00.d_2.d(
        contextWrapper == null || n00.g_2.e(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Created only once, so later attaches and getContext() calls reuse the same wrapper.
    if (componentContext == null) {
      componentContext =
          n00.g_2.b(super.getContext(), this);
      // getContext() later uses this to decide whether to return null while no host context
      // exists.
      contextInjected = j00.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    // Returns null only when there is neither a host context nor an injected context, instead of
    // building a wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return m00.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater against the component context so that inflated views resolve through it.
    return inflater.cloneInContext(n00.g_2.d(inflater, this));
  }

  /** Lazily creates the component manager, guarded by a lock. */
  public final n00.g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads from both creating a manager;
        // volatile makes the stored one visible.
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

  /** Injects this fragment's members once. */
  protected void inject() {
    if (!injected) {
      // The flag is set before binding, so a second onAttach never binds again.
      injected = true;
      ((ViewBinder) c()).bind(((ChatResultsOverviewDialogFragment) p00.e_2.a(this)));
    }
  }
}
