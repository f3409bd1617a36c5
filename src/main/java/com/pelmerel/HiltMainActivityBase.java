package com.pelmerel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.MainActivityInjector;

import app.navigation.f_2;

import app.di5.h_2;

public abstract class HiltMainActivityBase extends f_2 implements p00.c_2 {
   private h_2 componentHolder;
   private volatile n00.a_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   /**
    * Registering the listener here puts the hook in place before the activity's context becomes
    * available.
    */
   HiltMainActivityBase() {
      registerContextListener();
   }

   private void registerContextListener() {
      addOnContextAvailableListener(new f.b_2() {
         @Override // f.b_2
         public void a(Context context) {
            HiltMainActivityBase.this.injectIfNeeded();
         }
      });
   }

   private void attachSavedState() {
      // The holder is assigned only when the application implements p00.b_2. Otherwise it stays
      // null and onDestroy leaves it alone.
      if (getApplication() instanceof p00.b_2) {
         this.componentHolder = getComponentManager().b();
         if (this.componentHolder.b()) {
            this.componentHolder.c(getDefaultViewModelCreationExtras());
         }
      }
   }

   public final n00.a_2 getComponentManager() {
      // Double-checked locking. Readers skip the lock once the volatile field is set, and the
      // recheck under componentLock means createComponentManager runs once.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected n00.a_2 createComponentManager() {
      return new n00.a_2(this);
   }

   protected void injectIfNeeded() {
      // Setting the flag first keeps injection to one run even if the listener fires again.
      if (!this.injected) {
         this.injected = true;
         ((MainActivityInjector) c()).inject((MainActivity) p00.e_2.a(this));
      }
   }

   @Override // p00.c_2
   public final Object c() {
      return getComponentManager().c();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return m00.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      attachSavedState();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      if (this.componentHolder != null) {
         this.componentHolder.a();
      }
   }
}
