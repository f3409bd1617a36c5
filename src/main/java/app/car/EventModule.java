package app.car;

import com.pelmerel.app.core.events.AnalyticsBridge;

import app.auto.CarGeneralEventsPublisher;
import app.audio.limiter.NetworkMonitor;
import app.di.internal.Provider2;

public abstract class EventModule implements Provider2 {
   /**
    * Builds the general events publisher through CarModule from analytics and network monitoring,
    * then returns it through q00.c_2.d.
    */
   public static CarGeneralEventsPublisher provideCarGeneralEventsPublisher(AnalyticsBridge analyticsBridge, NetworkMonitor networkMonitor) {
      CarGeneralEventsPublisher publisher = CarModule.INSTANCE.createCarGeneralEventsPublisher(analyticsBridge, networkMonitor);
      return (CarGeneralEventsPublisher) q00.c_2.d(publisher);
   }
}
