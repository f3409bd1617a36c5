/*
 * Dagger factory method returning the ImpressionsScheduler that ImpressionModule builds as an
 * upload work starter from an Android Context and ApiProvider, null-checked.
 */
package app.impression;

import android.content.Context;

import app.dispatchers.ApiProvider;

import app.impressions.ImpressionsScheduler;

public abstract class PreferencesProvider implements dagger.internal.Factory {
   public static ImpressionsScheduler createPreferences(Context context, ApiProvider apiProvider) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(ImpressionModule.INSTANCE.provideUploadWorkStarter(context, apiProvider));
   }
}
