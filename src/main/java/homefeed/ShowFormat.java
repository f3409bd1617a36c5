package homefeed;

public enum ShowFormat {
  /**
   * The values are lower case, unlike the constant names; getValue returns them.
   */
  EPISODIC("episodic"),
  SERIAL("serial"),
  UNKNOWN("unknown");

  private final String value;
  private static final y10.a_2 lookup = y10.b_2.a(values());

  ShowFormat(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
