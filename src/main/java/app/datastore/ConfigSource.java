package app.datastore;

/**
 * getConfigValue takes a fallback value; observeConfigClass takes the Class to read as.
 */
public interface ConfigSource {
    Object fetchConfig(String id, kotlin.coroutines.Continuation<? super Boolean> continuation);
    kotlinx.coroutines.flow.Flow getConfigValue(androidx.datastore.preferences.core.Preferences.Key id, Object defaultValue);
    kotlinx.coroutines.flow.Flow observeConfig();
    kotlinx.coroutines.flow.Flow observeConfigClass(androidx.datastore.preferences.core.Preferences.Key id, Class clazz);
}
