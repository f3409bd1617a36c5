/*
 * Hilt base for a bottom sheet dialog fragment. It lazily creates a FragmentComponentManager,
 * wraps the attach context in a component context, and injects members exactly once into the
 * fragment viewed as ChatResultsOverviewDialogFragment. Both onAttach overloads set up the context
 * before injecting, and getContext and the layout inflater hand out the wrapped context. The
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package chat.resultsoverview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created once on first attach and reused afterwards, so the fragment keeps one wrapped context
   * for its lifetime.
   */
  private ContextWrapper componentContext;
  private final Object componentLock = new Object();
  /**
   * True when the get-context fix flag is disabled. In that case getContext keeps returning the
   * wrapper even after the superclass context becomes null.
   */
  private boolean contextInjected;
  private volatile FragmentComponentManager componentManager;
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
    // A second attach is allowed only to the same activity. Any other activity fails the state
    // check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no superclass context and the fix enabled, this returns null, matching a detached
    // fragment.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component-aware wrapper so views inflated by this fragment can
    // reach Hilt.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Lazily creates the component manager, guarded by a lock. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field makes a manager built on one thread visible to
    // the others, and the lock ensures only one manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  /** Injects this fragment's members once. */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat attach or reentrant call does not inject
      // twice. The instance must actually be a ChatResultsOverviewDialogFragment for the injected
      // members to apply.
      injected = true;
      ((ViewBinder) generatedComponent()).injectChatResultsOverview(((ChatResultsOverviewDialogFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
