/*
 * Two modes whose getValue strings are lowercase rather than the constant names; NONE's string is
 * empty.
 */
package homefeed;

public enum DescriptionMode {
  NONE(""),
  DESCRIPTION("description");

  private final String value;
  private static final kotlin.enums.EnumEntries lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());

  DescriptionMode(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
