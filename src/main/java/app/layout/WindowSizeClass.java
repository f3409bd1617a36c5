/*
 * Three window size classes, COMPACT, MEDIUM and EXPANDED, as plain constants in that order.
 */
package app.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WindowSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED;

    private static final EnumEntries<WindowSizeClass> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
