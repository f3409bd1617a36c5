package app.datastore;

/**
 * The set and update methods take identical parameters, with the continuation last.
 */
public interface SessionSource {
    Object fetchSession(String id, kotlin.coroutines.Continuation continuation);
    Object setSessionValue(androidx.datastore.preferences.core.Preferences.Key name, Object value, kotlin.coroutines.Continuation continuation);
    Object updateSessionValue(androidx.datastore.preferences.core.Preferences.Key name, Object value, kotlin.coroutines.Continuation continuation);
}
