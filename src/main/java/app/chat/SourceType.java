package app.chat;

public enum SourceType {
   UNDEFINED,
   REPOSITORY,
   OVERVIEW_SCREEN;

   /**
    * Built from values(), which lists constants in declaration order.
    */
   private static final y10.a_2 OPTION_ENTRIES = y10.b_2.a(values());
}
