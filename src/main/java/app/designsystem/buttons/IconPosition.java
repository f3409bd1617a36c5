package app.designsystem.buttons;

import y10.a_2;
import y10.b_2;

/**
 * Two icon placements for buttons: Start or End.
 */
public enum IconPosition {
    Start,
    End;

    // Cached list of all entries of this enum
    private static final a_2 entries = b_2.a(values());
}
