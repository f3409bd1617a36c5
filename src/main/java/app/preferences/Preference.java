/*
 * Single accessor exposing a preference value as a String.
 */
package app.preferences;

public interface Preference {
    String getValue();
}
