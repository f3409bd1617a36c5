package homefeed;

public enum AccessLevel {
  AUTO("AUTO"),
  DISABLED("DISABLED"),
  EXCLUSIVE("EXCLUSIVE"),
  PREMIUM("PREMIUM"),
  UNKNOWN("UNKNOWN");

  private final String value;
  /**
   * Built from values() during class initialisation, after every constant exists.
   */
  private static final y10.a_2 lookup = y10.b_2.a(values());

  AccessLevel(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
