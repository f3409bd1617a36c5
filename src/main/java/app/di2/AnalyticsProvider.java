/*
 * Static provision helper that gets FirebaseAnalytics for a Context from AnalyticsModule; Dagger's
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsProvider implements Factory {
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
