package app.car;

import app.auto.CarGeneralEventsPublisher;
import app.di.internal.Provider2;

public abstract class QueueModule implements Provider2 {
   /**
    * Builds the connection monitor through CarModule and returns it through q00.c_2.d.
    */
   public static FeatureGate provideCarConnectionMonitor(CarGeneralEventsPublisher events) {
      FeatureGate monitor = CarModule.INSTANCE.createCarConnectionMonitor(events);
      return (FeatureGate) q00.c_2.d(monitor);
   }
}
