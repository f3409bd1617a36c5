/*
 * Three modes, REACTIONS, COMMENTS and NONE, with ENTRIES kept in declaration order.
 */
package app.events5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommentMode {
   REACTIONS,
   COMMENTS,
   NONE;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
