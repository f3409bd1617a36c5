package app.car;

import app.auto.CarGeneralEventsPublisher;
import dagger.internal.Factory;

public abstract class QueueModule implements Factory {
   /**
    * Builds the connection monitor through CarModule and returns it through Preconditions.checkNotNullFromProvides.
    */
   public static FeatureGate provideCarConnectionMonitor(CarGeneralEventsPublisher events) {
      FeatureGate monitor = CarModule.INSTANCE.createCarConnectionMonitor(events);
      return dagger.internal.Preconditions.checkNotNullFromProvides(monitor);
   }
}
