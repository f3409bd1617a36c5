package app.di.data;

import android.content.Context;

import app.data.Refreshable;

import app.dispatchers.ApiProvider;

public abstract class ContextModule implements q00.d_2 {
    
    public static Refreshable provideSettings(Context context, ApiProvider apiProvider) {
        // Needs an Android Context. The Refreshable it returns goes on to CacheModule.
        Refreshable theProvideSettings = (Refreshable) q00.c_2.d(ReactionsModule.instance.createReactionsUploadWorkStarter(context, apiProvider));
        return theProvideSettings;
    }
}
