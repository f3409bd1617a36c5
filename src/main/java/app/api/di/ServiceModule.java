/*
 * Gathers the string, boolean, float, int and long stores into one SettingsHolder through
 * SettingsModule. Each of those five store types is returned by a single-AppState module in this
 * package: StorageModule, AuthApiModule, ContentApiModule, ProfileApiModule and
 * SubscriptionApiModule.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.preferences2.BooleanStore;
import app.preferences2.FloatStore;
import app.preferences2.IntStore;
import app.preferences2.LongStore;
import app.preferences2.SettingsHolder;
import app.preferences2.StringStore;

public abstract class ServiceModule implements Factory {
    public static SettingsHolder provideService(StringStore strStore, BooleanStore booleanStore, FloatStore floatStore, IntStore intStore, LongStore longStore) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsHolder(strStore, booleanStore, floatStore, intStore, longStore));
    }
}
