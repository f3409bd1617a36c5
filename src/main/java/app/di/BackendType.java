/*
 * Enum of four backend kinds, each carrying a lowercase string that getValue returns; for example
 * FIREBASE gives "firebase", while name() gives "FIREBASE".
 */
package app.di;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackendType {
    LOCAL("local"),
    FIREBASE("firebase"),
    STORE("store"),
    E2E("e2e");

    private static final EnumEntries<BackendType> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    BackendType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
