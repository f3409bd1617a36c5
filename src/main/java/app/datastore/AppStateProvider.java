/*
 * Dagger factory method that combines the config and session sources into an AppState through
 * PreferencesProvider; a null result throws.
 */
package app.datastore;

public abstract class AppStateProvider implements dagger.internal.Factory {

    public static AppState provideAppState(ConfigSource configSource, SessionSource sessionSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PreferencesProvider.INSTANCE.createRepository(configSource, sessionSource));
    }
}
