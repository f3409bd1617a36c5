package app.api.di;

import app.preferences2.BooleanStore;
import app.preferences2.FloatStore;
import app.preferences2.IntStore;
import app.preferences2.LongStore;
import app.preferences2.SettingsHolder;
import app.preferences2.StringStore;

public abstract class ServiceModule implements q00.d_2 {
    /**
     * SettingsHolder aggregates the five typed stores. The parameter order is string, boolean,
     * float, int, long and must match the provider.
     */
    public static SettingsHolder provideService(StringStore strStore, BooleanStore booleanStore, FloatStore floatStore, IntStore intStore, LongStore longStore) {
        return (SettingsHolder) q00.c_2.d(SettingsModule.INSTANCE.provideSettingsHolder(strStore, booleanStore, floatStore, intStore, longStore));
    }
}
