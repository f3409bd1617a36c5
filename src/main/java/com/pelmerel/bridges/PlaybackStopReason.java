/*
 * Two stop reasons, each with a lowercase label from getLabel; for example, INTERRUPTED gives
 * "interrupted". entries wraps values() as Kotlin EnumEntries.
 */
package com.pelmerel.bridges;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaybackStopReason {

    SYSTEM("system"),
    INTERRUPTED("interrupted");

    private final String label;

    PlaybackStopReason(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
