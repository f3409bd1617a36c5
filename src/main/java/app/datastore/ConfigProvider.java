package app.datastore;

import android.content.Context;

public abstract class ConfigProvider implements q00.d_2 {

    /**
     * The cast throws ClassCastException if createReader's result does not implement ConfigSource.
     */
    public static ConfigSource provideConfig(Context context) {
        return (ConfigSource) q00.c_2.d(PreferencesProvider.INSTANCE.createReader(context));
    }
}
