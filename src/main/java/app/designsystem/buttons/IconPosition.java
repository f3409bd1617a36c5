package app.designsystem.buttons;


/**
 * Two icon placements for buttons: Start or End.
 */
public enum IconPosition {
    Start,
    End;

    // Cached list of all entries of this enum
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
