package app.impression;

import android.content.Context;

import app.dispatchers.ApiProvider;

import app.impressions.ImpressionsScheduler;

public abstract class PreferencesProvider implements q00.d_2 {
   public static ImpressionsScheduler createPreferences(Context context, ApiProvider apiProvider) {
      // The upload work starter is returned typed as ImpressionsScheduler, and the cast throws
      // otherwise.
      return (ImpressionsScheduler)q00.c_2.d(ImpressionModule.INSTANCE.provideUploadWorkStarter(context, apiProvider));
   }
}
