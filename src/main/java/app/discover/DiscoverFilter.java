/*
 * Enumerates two filter choices, ALL_EXCLUSIVE_PODCASTS and ALL_AUDIOBOOKS, offered through the
 * FilterOption contract.
 */
package app.discover;

import app.di.events.FilterOption;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiscoverFilter implements FilterOption {
    ALL_EXCLUSIVE_PODCASTS,
    ALL_AUDIOBOOKS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
