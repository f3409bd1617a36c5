package com.pelmerel;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.IntentForwardingInjector;

import app.di5.h_2;

public abstract class HiltActivityBase extends AppCompatActivity implements p00.c_2 {
   private h_2 componentHolder;
   private volatile n00.a_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   /**
    * Registered in the constructor so the hook is in place before the activity's context becomes
    * available.
    */
   HiltActivityBase() {
      registerContextListener();
   }

   private void attachSavedState() {
      // A holder is set only when the application implements p00.b_2. Otherwise componentHolder
      // stays null and onDestroy skips it.
      if (getApplication() instanceof p00.b_2) {
         this.componentHolder = getComponentManager().b();
         if (this.componentHolder.b()) {
            this.componentHolder.c(getDefaultViewModelCreationExtras());
         }
      }
   }

   private void registerContextListener() {
      addOnContextAvailableListener(new f.b_2() {
         @Override // f.b_2
         public void a(Context context) {
            HiltActivityBase.this.injectIfNeeded();
         }
      });
   }

   protected n00.a_2 createComponentManager() {
      return new n00.a_2(this);
   }

   protected void injectIfNeeded() {
      // The flag limits injection to one run even if the listener fires again.
      if (!this.injected) {
         this.injected = true;
         ((IntentForwardingInjector) c()).inject((IntentForwardingActivity) p00.e_2.a(this));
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

   public final n00.a_2 getComponentManager() {
      // Double-checked locking. The volatile field lets readers skip the lock once it is set, and
      // the recheck under componentLock creates the manager only once.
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
