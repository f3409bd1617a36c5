/*
 * Base activity that injects an IntentForwardingActivity through Hilt. The constructor registers a
 * context-available listener, and its callback calls injectIfNeeded. That method gets the
 * generated component from a lazily built ActivityComponentManager and injects this activity once.
 * onCreate then takes the manager's SavedStateHandleHolder, and onDestroy clears it. The default
 * view model factory is wrapped by Hilt's activity factory.
 */
package com.pelmerel;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.IntentForwardingInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Set by attachSavedState during onCreate and cleared in onDestroy; stays null when the
    * application is not a GeneratedComponentManager.
    */
   private SavedStateHandleHolder componentHolder;
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   HiltActivityBase() {
      registerContextListener();
   }

   private void attachSavedState() {
      // A holder is set only when the application implements GeneratedComponentManager. Otherwise componentHolder
      // stays null and onDestroy skips it.
      if (getApplication() instanceof GeneratedComponentManager) {
         this.componentHolder = componentManager().getSavedStateHandleHolder();
         // Extras are set only when the holder reports invalid, so a holder that is already valid
         // keeps its extras.
         if (this.componentHolder.isInvalid()) {
            this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override // OnContextAvailableListener
         public void onContextAvailable(Context context) {
            HiltActivityBase.this.injectIfNeeded();
         }
      });
   }

   /**
    * Called by componentManager at most once, under componentLock; a subclass may override it to
    * supply another manager.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectIfNeeded() {
      // The flag is set before injecting, so injection runs once even if the listener fires again,
      // and a failed injection is not retried.
      if (!this.injected) {
         this.injected = true;
         ((IntentForwardingInjector) generatedComponent()).injectIntentForwardingActivity((IntentForwardingActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override // GeneratedComponentManagerHolder
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory receives the inherited factory as its fallback.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, so the application and the default creation extras are
      // available.
      attachSavedState();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (this.componentHolder != null) {
         this.componentHolder.clear();
      }
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager is set, and the
      // second check inside the lock keeps two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }
}
