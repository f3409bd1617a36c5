/*
 * Two event origins, BUTTON and SCREEN_ROTATION, each paired with a fixed lower-case string that
 * getValue returns; for example, SCREEN_ROTATION gives screen_rotation.
 */
package app.player6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventSource {
    BUTTON("button"),
    SCREEN_ROTATION("screen_rotation");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    EventSource(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
