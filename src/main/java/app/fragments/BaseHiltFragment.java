/*
 * Base fragment that sets up dependency injection for the episode player fragment. On attach it
 * wraps the host context in a component context and then injects fields once through the generated
 * component, which componentManager creates lazily under a lock. getContext and the layout
 * inflater hand out that wrapped context, so views and view models resolve from this fragment's
 * component. Injection casts this to EpisodePlayerFragment, so attaching a subclass of any other
 * type fails with a class cast error.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
    * the wrapper even after the fragment has detached.
    */
   private boolean contextChecked;
   private final Object componentLock = new Object();
   /**
    * Volatile so the double-checked lazy creation in componentManager publishes a fully built
    * manager to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   /**
    * Stops a second onAttach call from injecting the fields again.
    */
   private boolean injected = false;

   BaseHiltFragment() {
   }

   private void initializeContext() {
      // Only the first call builds the wrapper; later attaches reuse it, and onAttach(Activity)
      // checks it against the new activity.
      if (this.componentContext == null) {
         // Reads super.getContext rather than the override, because the override calls back into
         // this method before the wrapper is set and would recurse without end.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null after detach unless the get-context fix is disabled, in which case the old
      // wrapper is still returned.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.initializeContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt can supply this fragment's view models.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the component wrapper, so views it inflates resolve this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectOnce() {
      if (!this.injected) {
         // The flag is set before injecting, so a nested call during injection skips it.
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).injectEpisodePlayer((EpisodePlayerFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
      this.injectOnce();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Rejects reattaching to a different activity, because the component context is built once
      // and tied to the first activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      this.injectOnce();
   }
}
