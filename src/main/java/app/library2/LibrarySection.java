/*
 * Four library sections usable wherever a FilterOption is expected; ENTRIES keeps them in
 * declaration order.
 */
package app.library2;

import app.di.events.FilterOption;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LibrarySection implements FilterOption {
   DOWNLOADS,
   SAVED_EPISODES,
   NEW_EPISODES,
   QUEUE;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
