/*
 * Base activity built on ReactFragmentActivity that injects MainActivity through Hilt. The
 * constructor registers a context-available listener that calls injectIfNeeded. That method
 * obtains the generated component from an ActivityComponentManager created on first use and calls
 * injectMainActivity only once. onCreate attaches the manager's SavedStateHandleHolder, and
 * onDestroy clears it. View models get Hilt's activity factory wrapped around the inherited one.
 */
package com.pelmerel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.MainActivityInjector;

import app.navigation.ReactFragmentActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMainActivityBase extends ReactFragmentActivity implements GeneratedComponentManagerHolder {
   /**
    * Assigned in onCreate through attachSavedState and cleared in onDestroy; null if the
    * application is not a GeneratedComponentManager.
    */
   private SavedStateHandleHolder componentHolder;
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Guards injectIfNeeded so the member injection happens once per instance.
    */
   private boolean injected = false;

   HiltMainActivityBase() {
      registerContextListener();
   }

   private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override // OnContextAvailableListener
         public void onContextAvailable(Context context) {
            HiltMainActivityBase.this.injectIfNeeded();
         }
      });
   }

   private void attachSavedState() {
      // The holder is assigned only when the application implements GeneratedComponentManager. Otherwise it stays
      // null and onDestroy leaves it alone.
      if (getApplication() instanceof GeneratedComponentManager) {
         this.componentHolder = componentManager().getSavedStateHandleHolder();
         // Only a holder reporting invalid receives this activity's default creation extras; a
         // valid one is left as is.
         if (this.componentHolder.isInvalid()) {
            this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   public final ActivityComponentManager componentManager() {
      // The volatile field lets the unlocked check see a fully built manager; rechecking under
      // componentLock prevents a second manager from being created.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Invoked once by componentManager while holding componentLock; overriding it changes which
    * manager every later call shares.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectIfNeeded() {
      // The flag is set before the injector call, so a repeated callback or a thrown injection
      // never injects twice.
      if (!this.injected) {
         this.injected = true;
         ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override // GeneratedComponentManagerHolder
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The holder is attached only after super.onCreate has finished.
      super.onCreate(savedInstanceState);
      attachSavedState();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (this.componentHolder != null) {
         this.componentHolder.clear();
      }
   }
}
