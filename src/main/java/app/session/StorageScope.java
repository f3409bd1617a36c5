/*
 * Enumerates four storage scope constants, ASYNC_STORAGE, LOCAL, REMOTE and ALL, which carry no
 * extra data.
 */
package app.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StorageScope {
    ASYNC_STORAGE,
    LOCAL,
    REMOTE,
    ALL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
