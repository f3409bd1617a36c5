/*
 * Two-value enum marking a connection as open or closed.
 */
package app.audio.limiter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
   OPEN,
   CLOSE;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
