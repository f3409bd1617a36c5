/*
 * Groups the config source and the session source under one object.
 */
package app.datastore;

public interface AppState {
    ConfigSource getConfig();
    SessionSource getSession();
}
