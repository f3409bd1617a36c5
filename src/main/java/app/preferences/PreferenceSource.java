/*
 * Read access to settings and repository, plus a presence check for a Preference.
 */
package app.preferences;

import app.datastore.AppState;
import app.preferences2.SettingsHolder;

public interface PreferenceSource {
    AppState getSettings();
    SettingsHolder getRepository();
    boolean hasValue(Preference preference);
}
