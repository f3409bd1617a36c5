/*
 * Three close reasons, each with a lowercase label from getLabel; for example, CLOSE gives
 * "close". entries wraps values() as Kotlin EnumEntries.
 */
package com.pelmerel.bridges;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerCloseReason {

    SYSTEM("system"),

    INTERRUPTED("interrupted"),

    CLOSE("close");

    private final String label;

    PlayerCloseReason(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
