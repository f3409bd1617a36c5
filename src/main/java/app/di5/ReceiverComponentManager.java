package app.di5;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ReceiverComponentManager {
   public static Object getComponent(Context context) {
      // Resolves through the application context, so any context from this app works.
      Application application = Contexts.getApplication(context.getApplicationContext());
      boolean isComponentManager;
      if (application instanceof GeneratedComponentManager) {
         isComponentManager = true;
      } else {
         isComponentManager = false;
      }

      // Rejects an Application that is not a GeneratedComponentManager before the cast below, and names its
      // class in the message.
      Preconditions.checkArgument(isComponentManager, "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", new Object[]{application.getClass()});
      return ((GeneratedComponentManager) application).generatedComponent();
   }
}
