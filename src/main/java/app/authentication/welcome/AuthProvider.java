/*
 * Names sign-in providers, each with a fixed lowercase label string; NONE and UNKNOWN are separate
 * values.
 */
package app.authentication.welcome;

public enum AuthProvider {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    EMAIL("email"),
    NONE("none"),
    UNKNOWN("unknown");

    private final String label;

    AuthProvider(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
