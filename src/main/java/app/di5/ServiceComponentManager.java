/*
 * Lazily creates the injection component for one Service, built from the Application's service
 * component builder with the service bound in, and caches it on the first generatedComponent call.
 */
package app.di5;

import android.app.Application;
import android.app.Service;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class ServiceComponentManager implements GeneratedComponentManager {
   /**
    * Cached after the first call; set without a lock or volatile, unlike the double-checked fields
    * of the other managers in this package.
    */
   private Object component;
   private final Service service;

   public ServiceComponentManager(Service service) {
      this.service = service;
   }

   private Object createComponent() {
      boolean isComponentManager;
      Application application = this.service.getApplication();
      if (application instanceof GeneratedComponentManager) {
         isComponentManager = true;
      } else {
         isComponentManager = false;
      }

      // Fails before building unless the Application is a GeneratedComponentManager, and names its class in
      // the message.
      Preconditions.checkState(isComponentManager, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", new Object[]{application.getClass()});
      // EntryPoints.get on the application yields the builder; the same service instance is passed
      // into the built component.
      return EntryPoints.get(application, ServiceComponentManager.ServiceComponentBuilder.class).getBuilder().service(this.service).build();
   }

   @Override
   public Object generatedComponent() {
      // Null only until the first call; afterwards the cached component is returned and
      // createComponent is not run again.
      if (this.component == null) {
         this.component = this.createComponent();
      }

      return this.component;
   }

   public interface ServiceComponentBuilder {
      dagger.hilt.android.internal.builders.ServiceComponentBuilder getBuilder();
   }
}
