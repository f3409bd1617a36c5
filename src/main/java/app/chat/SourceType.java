/*
 * Three source kinds, with a cached Kotlin EnumEntries view of all values.
 */
package app.chat;

public enum SourceType {
   UNDEFINED,
   REPOSITORY,
   OVERVIEW_SCREEN;

   private static final kotlin.enums.EnumEntries OPTION_ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
