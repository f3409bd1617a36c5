package app.car;

import android.content.Context;

import com.pelmerel.app.core.events.AnalyticsBridge;

import app.auto.CarNavigationEvents2;
import dagger.internal.Factory;

public abstract class NotificationModule implements Factory {
   /**
    * Builds the navigation events publisher through CarModule from Context and analytics, then
    * returns it through Preconditions.checkNotNullFromProvides.
    */
   public static CarNavigationEvents2 provideCarNavigationEvents(Context context, AnalyticsBridge analyticsBridge) {
      CarNavigationEvents2 publisher = CarModule.INSTANCE.createCarNavigationEventsPublisher(context, analyticsBridge);
      return dagger.internal.Preconditions.checkNotNullFromProvides(publisher);
   }
}
