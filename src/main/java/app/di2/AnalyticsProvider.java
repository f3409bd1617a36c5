package app.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsProvider implements q00.d_2 {
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(Context context) {
    // A result that is not a FirebaseAnalytics fails the cast with ClassCastException.
    return (FirebaseAnalytics) q00.c_2.d(AnalyticsModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
