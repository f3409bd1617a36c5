/*
 * Declares three dialog button constants, CANCEL, POSITIVE and NEGATIVE, and caches their entries
 * list.
 */
package app.designsystem.dialogs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogButton {
    CANCEL,
    POSITIVE,
    NEGATIVE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
