/*
 * Show formats whose getValue strings are the lowercase forms of their names, such as "serial" for
 * SERIAL.
 */
package homefeed;

public enum ShowFormat {
  EPISODIC("episodic"),
  SERIAL("serial"),
  UNKNOWN("unknown");

  private final String value;
  private static final kotlin.enums.EnumEntries lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());

  ShowFormat(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
