package app.session;

import y10.EnumEntries;
import y10.EnumEntriesKt;

/**
 * Ordinals follow declaration order, so reordering constants changes any ordinal-based behaviour.
 */
public enum StorageScope {
    ASYNC_STORAGE,
    LOCAL,
    REMOTE,
    ALL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
