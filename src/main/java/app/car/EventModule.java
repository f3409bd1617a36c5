package app.car;

import com.pelmerel.app.core.events.AnalyticsBridge;

import app.auto.CarGeneralEventsPublisher;
import app.audio.limiter.NetworkMonitor;
import dagger.internal.Factory;

public abstract class EventModule implements Factory {
   /**
    * Builds the general events publisher through CarModule from analytics and network monitoring,
    * then returns it through Preconditions.checkNotNullFromProvides.
    */
   public static CarGeneralEventsPublisher provideCarGeneralEventsPublisher(AnalyticsBridge analyticsBridge, NetworkMonitor networkMonitor) {
      CarGeneralEventsPublisher publisher = CarModule.INSTANCE.createCarGeneralEventsPublisher(analyticsBridge, networkMonitor);
      return dagger.internal.Preconditions.checkNotNullFromProvides(publisher);
   }
}
