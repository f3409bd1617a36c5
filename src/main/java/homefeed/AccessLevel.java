/*
 * Enumerates access levels, each carrying a string equal to its own constant name, which getValue
 * returns.
 */
package homefeed;

public enum AccessLevel {
  AUTO("AUTO"),
  DISABLED("DISABLED"),
  EXCLUSIVE("EXCLUSIVE"),
  PREMIUM("PREMIUM"),
  UNKNOWN("UNKNOWN");

  private final String value;
  private static final kotlin.enums.EnumEntries lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());

  AccessLevel(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
