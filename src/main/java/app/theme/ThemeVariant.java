package app.theme;

public enum ThemeVariant {
   PRIMARY("primary"),
   SECONDARY("secondary");

   private static final y10.a_2 VARIANT_ENTRIES = y10.b_2.a(values());
   /**
    * Lowercase string form of the constant, e.g. PRIMARY holds "primary".
    */
   private final String value;

   private ThemeVariant(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
