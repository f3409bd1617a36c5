/*
 * Single-constant enum whose label "NetworkAccessForbidden" is read through getLabel; entries
 * wraps values() as Kotlin EnumEntries.
 */
package com.pelmerel.bridges;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkErrorType {

    NETWORK_ACCESS_FORBIDDEN("NetworkAccessForbidden");

    private final String label;

    NetworkErrorType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
