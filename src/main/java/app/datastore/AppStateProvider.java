package app.datastore;

public abstract class AppStateProvider implements q00.d_2 {

    /**
     * Both sources are arguments, so they must be provided before the app state.
     */
    public static AppState provideAppState(ConfigSource configSource, SessionSource sessionSource) {
        return (AppState) q00.c_2.d(PreferencesProvider.INSTANCE.createRepository(configSource, sessionSource));
    }
}
