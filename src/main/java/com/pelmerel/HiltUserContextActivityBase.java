/*
 * Base activity on ReactFragmentActivity that performs Hilt injection for UserContextActivity. The
 * constructor adds a context-available listener, and its callback runs injectIfNeeded. That method
 * fetches the generated component from an ActivityComponentManager, created once on demand, and
 * injects the activity on the first call only. onCreate attaches the manager's
 * SavedStateHandleHolder, and onDestroy clears it. The default view model factory is replaced by
 * Hilt's activity factory over the inherited one.
 */
package com.pelmerel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.UserContextActivityInjector;

import app.navigation.ReactFragmentActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltUserContextActivityBase extends ReactFragmentActivity implements GeneratedComponentManagerHolder {
   /**
    * Filled during onCreate and cleared in onDestroy; left null when the application is not a
    * GeneratedComponentManager.
    */
   private SavedStateHandleHolder componentHolder;
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Records that injection has started, so later injectIfNeeded calls return immediately.
    */
   private boolean injected = false;

   HiltUserContextActivityBase() {
      registerContextListener();
   }

   private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override // OnContextAvailableListener
         public void onContextAvailable(Context context) {
            HiltUserContextActivityBase.this.injectIfNeeded();
         }
      });
   }

   private void attachSavedState() {
      // Only an application implementing GeneratedComponentManager yields a holder. Otherwise the field stays null
      // and onDestroy does nothing with it.
      if (getApplication() instanceof GeneratedComponentManager) {
         this.componentHolder = componentManager().getSavedStateHandleHolder();
         // The default creation extras are given only to a holder that reports invalid.
         if (this.componentHolder.isInvalid()) {
            this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   public final ActivityComponentManager componentManager() {
      // Lazy creation with double-checked locking: the volatile field is read without the lock,
      // then checked again inside componentLock before createComponentManager is called.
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
    * componentManager calls this at most once, under componentLock; an override decides the
    * manager that all callers then share.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectIfNeeded() {
      // The flag is set before the injection call, so a repeated callback or a failed injection
      // cannot trigger a second injection.
      if (!this.injected) {
         this.injected = true;
         ((UserContextActivityInjector) generatedComponent()).injectUserContextActivity((UserContextActivity) UnsafeCasts.unsafeCast(this));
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
      // super.onCreate completes before the holder is attached.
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
