package homefeed;

public enum ProductType {
  AUDIOBOOKS("AUDIOBOOKS"),
  UNKNOWN("UNKNOWN");

  private final String value;
  /**
   * Built from values() once, when the class initialises.
   */
  private static final y10.a_2 lookup = y10.b_2.a(values());

  ProductType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
