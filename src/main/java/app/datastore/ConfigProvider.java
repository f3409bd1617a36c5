/*
 * Dagger factory method that creates the ConfigSource from the Android context with
 * PreferencesProvider's reader, and rejects a null result.
 */
package app.datastore;

import android.content.Context;

public abstract class ConfigProvider implements dagger.internal.Factory {

    public static ConfigSource provideConfig(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PreferencesProvider.INSTANCE.createReader(context));
    }
}
