/*
 * Lists product kinds, AUDIOBOOKS and UNKNOWN, each exposing a string equal to its name through
 * getValue.
 */
package homefeed;

public enum ProductType {
  AUDIOBOOKS("AUDIOBOOKS"),
  UNKNOWN("UNKNOWN");

  private final String value;
  private static final kotlin.enums.EnumEntries lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());

  ProductType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
