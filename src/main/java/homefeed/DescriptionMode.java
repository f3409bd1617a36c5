package homefeed;

public enum DescriptionMode {
  NONE(""),
  DESCRIPTION("description");

  private final String value;
  /**
   * Built from values() during class initialisation, like the other enums.
   */
  private static final y10.a_2 lookup = y10.b_2.a(values());

  DescriptionMode(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
