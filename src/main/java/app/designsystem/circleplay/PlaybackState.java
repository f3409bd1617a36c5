/*
 * Three playback states, with entries built from values() for Kotlin's enum-entries API.
 */
package app.designsystem.circleplay;

public enum PlaybackState {
    READY,
    LOCKED,
    LISTENED;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
