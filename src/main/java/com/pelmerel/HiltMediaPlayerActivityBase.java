/*
 * Base activity on ReactFragmentActivity that injects MediaPlayerActivity with Hilt. A
 * context-available listener added by the constructor calls injectIfNeeded. That method reads the
 * generated component from an ActivityComponentManager built lazily under a lock and injects the
 * activity a single time. onCreate picks up the manager's SavedStateHandleHolder, and onDestroy
 * clears it. Hilt's activity factory wraps the inherited view model factory.
 */
package com.pelmerel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.MediaPlayerActivityInjector;

import app.navigation.ReactFragmentActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMediaPlayerActivityBase extends ReactFragmentActivity implements GeneratedComponentManagerHolder {
   /**
    * Holds the manager's saved-state holder from onCreate to onDestroy; null when the application
    * does not implement GeneratedComponentManager.
    */
   private SavedStateHandleHolder componentHolder;
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Becomes true on the first injectIfNeeded call and is never reset.
    */
   private boolean injected = false;

   HiltMediaPlayerActivityBase() {
      registerContextListener();
   }

   private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override // OnContextAvailableListener
         public void onContextAvailable(Context context) {
            HiltMediaPlayerActivityBase.this.injectIfNeeded();
         }
      });
   }

   private void attachSavedState() {
      // A holder exists only when the application implements GeneratedComponentManager. Otherwise componentHolder
      // remains null and onDestroy skips it.
      if (getApplication() instanceof GeneratedComponentManager) {
         this.componentHolder = componentManager().getSavedStateHandleHolder();
         // Creation extras are supplied only when the holder reports invalid, so existing extras
         // are not overwritten.
         if (this.componentHolder.isInvalid()) {
            this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   public final ActivityComponentManager componentManager() {
      // First read avoids locking after initialization; the repeated null check inside the
      // synchronized block ensures createComponentManager runs once even with racing callers.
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
    * Runs once from componentManager under componentLock; subclasses may override it to return a
    * different manager.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void injectIfNeeded() {
      // Setting the flag first means a second listener callback, or a retry after a failed
      // injection, does nothing.
      if (!this.injected) {
         this.injected = true;
         ((MediaPlayerActivityInjector) generatedComponent()).injectMediaPlayerActivity((MediaPlayerActivity) UnsafeCasts.unsafeCast(this));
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
      // super.onCreate runs first, then the saved-state holder is attached.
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
