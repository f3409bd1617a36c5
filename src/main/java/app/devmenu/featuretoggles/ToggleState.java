/*
 * Two-value enum; each constant carries a lowercase label that matches its name.
 */
package app.devmenu.featuretoggles;

public enum ToggleState {
    ENABLED("enabled"),
    DISABLED("disabled");

    private final String label;

    ToggleState(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
