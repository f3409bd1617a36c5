package com.pelmerel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.UserContextActivityInjector;

import app.navigation.f_2;

import app.di5.h_2;

public abstract class HiltUserContextActivityBase extends f_2 implements p00.c_2 {
   private h_2 componentHolder;
   private volatile n00.a_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   /**
    * Registered here so the hook is in place before the activity's context becomes available.
    */
   HiltUserContextActivityBase() {
      registerContextListener();
   }

   private void registerContextListener() {
      addOnContextAvailableListener(new f.b_2() {
         @Override // f.b_2
         public void a(Context context) {
            HiltUserContextActivityBase.this.injectIfNeeded();
         }
      });
   }

   private void attachSavedState() {
      // Only an application implementing p00.b_2 yields a holder. Otherwise the field stays null
      // and onDestroy does nothing with it.
      if (getApplication() instanceof p00.b_2) {
         this.componentHolder = getComponentManager().b();
         if (this.componentHolder.b()) {
            this.componentHolder.c(getDefaultViewModelCreationExtras());
         }
      }
   }

   public final n00.a_2 getComponentManager() {
      // Double-checked locking. After the volatile field is set readers skip the lock, and the
      // recheck under componentLock keeps creation to a single call.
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
      // The flag ensures injection runs at most once even if the listener fires again.
      if (!this.injected) {
         this.injected = true;
         ((UserContextActivityInjector) c()).inject((UserContextActivity) p00.e_2.a(this));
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
