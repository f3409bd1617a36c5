/*
 * Base dialog fragment that wires dependency injection into the fragment lifecycle. Either
 * onAttach overload wraps the host context once, then injects by casting the lazily built
 * component to ComponentReceiver and passing itself as a ProfileOnboardingFragment. getContext and
 * the layout inflater hand out the wrapped context, and the default ViewModel factory is routed
 * through the library's fragment factory.
 */
package profile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.designsystem.dialogs.FullScreenDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends FullScreenDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Created once by ensureContext and kept for the fragment's life; onAttach(Activity) checks it
    * against the new activity.
    */
   private ContextWrapper baseContext;
   private final Object componentLock = new Object();
   private volatile FragmentComponentManager componentManager;
   private boolean contextInjected;
   private boolean injected;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.baseContext;
      boolean sameContext;
      // Reattaching to a different activity fails here, because the stored wrapper still resolves
      // to the first one.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   private void ensureContext() {
      if (this.baseContext == null) {
         this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // When this flag reports the fix as disabled, getContext keeps returning the wrapper even
         // after super.getContext() becomes null.
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Detached with the fix active: returns null like the base Fragment, instead of the stored
      // wrapper.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      }

      this.ensureContext();
      return this.baseContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a wrapped context so views inflated for this fragment receive the
      // injection-aware context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Double-checked on the volatile field so concurrent callers share one manager; subclasses can
    * supply another through createComponentManager.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // Both onAttach overloads call inject, so this flag, set before the call, limits injection
      // to one pass per instance.
      if (!this.injected) {
         this.injected = true;
         ((ComponentReceiver) this.generatedComponent()).injectProfileOnboarding((ProfileOnboardingFragment) UnsafeCasts.unsafeCast(this));
      }
   }
}
