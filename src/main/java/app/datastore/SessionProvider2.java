/*
 * Dagger factory method that creates the SessionSource from the Android context with
 * PreferencesProvider's writer, and rejects a null result.
 */
package app.datastore;

import android.content.Context;

public abstract class SessionProvider2 implements dagger.internal.Factory {

    public static SessionSource provideSession(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PreferencesProvider.INSTANCE.createWriter(context));
    }
}
