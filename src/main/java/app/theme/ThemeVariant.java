/*
 * Two theme variants, each carrying a lowercase string value returned by getValue, plus cached
 * enum entries.
 */
package app.theme;

public enum ThemeVariant {
   PRIMARY("primary"),
   SECONDARY("secondary");

   private static final kotlin.enums.EnumEntries VARIANT_ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String value;

   private ThemeVariant(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
