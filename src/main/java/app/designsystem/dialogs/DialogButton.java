package app.designsystem.dialogs;

import y10.EnumEntries;
import y10.EnumEntriesKt;

/**
 * The three button roles a dialog can use; declaration order fixes each ordinal.
 */
public enum DialogButton {
    CANCEL,
    POSITIVE,
    NEGATIVE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
