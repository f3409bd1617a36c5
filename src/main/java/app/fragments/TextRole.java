/*
 * Three text-related roles; entries holds the Kotlin enum entries list built from values().
 */
package app.fragments;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum TextRole {
   MainText,
   SecondaryText,
   EdgesGradient;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
