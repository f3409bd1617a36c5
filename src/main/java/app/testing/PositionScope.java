/*
 * Names one of four position scopes: START, END, ALL or NONE.
 */
package app.testing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PositionScope {
   START,
   END,
   ALL,
   NONE;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
