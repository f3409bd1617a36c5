package app.car;

import android.content.Context;

import com.pelmerel.app.core.events.AnalyticsBridge;

import app.auto.CarNavigationEvents2;
import app.di.internal.Provider2;

public abstract class NotificationModule implements Provider2 {
   /**
    * Builds the navigation events publisher through CarModule from Context and analytics, then
    * returns it through q00.c_2.d.
    */
   public static CarNavigationEvents2 provideCarNavigationEvents(Context context, AnalyticsBridge analyticsBridge) {
      CarNavigationEvents2 publisher = CarModule.INSTANCE.createCarNavigationEventsPublisher(context, analyticsBridge);
      return (CarNavigationEvents2) q00.c_2.d(publisher);
   }
}
