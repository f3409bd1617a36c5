package app.di5;

import android.app.Application;
import android.content.Context;

import contexts.Contexts;
import generated.ComponentManager;
import generated.StateChecks;

public abstract class ReceiverComponentManager {
   public static Object getComponent(Context context) {
      // Resolves through the application context, so any context from this app works.
      Application application = Contexts.getApplication(context.getApplicationContext());
      boolean isComponentManager;
      if (application instanceof ComponentManager) {
         isComponentManager = true;
      } else {
         isComponentManager = false;
      }

      // Rejects an Application that is not a ComponentManager before the cast below, and names its
      // class in the message.
      StateChecks.checkArgument(isComponentManager, "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", new Object[]{application.getClass()});
      return ((ComponentManager) application).generatedComponent();
   }
}
