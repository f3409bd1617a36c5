/*
 * Holds app-scheme deep link strings; only the downloads link is public, parsed once into a Uri
 * and reachable through both the static field and the singleton's getter.
 */
package deeplinks;

import android.net.Uri;

public final class DeepLinks {
   public static final DeepLinks INSTANCE = new DeepLinks();
   private static final String continueListeningLink = "exampleapp://continue-listening";
   private static final String discoverLink = "exampleapp://discover";
   private static final String downloadsLink = "exampleapp://downloads";
   /**
    * Parsed during class initialization, so every caller shares this one Uri object.
    */
   public static final Uri downloadsUri = Uri.parse(downloadsLink);
   public static final int LINK_COUNT = 8;
   private static final String loginLink = "exampleapp://login";
   private static final String newEpisodesLink = "exampleapp://new-episodes";
   private static final String registerLink = "exampleapp://register";
   private static final String searchLink = "exampleapp://search";
   private static final String updateInterestsLink = "exampleapp://update-interests";

   private DeepLinks() {
   }

   public final Uri getDownloadsUri() {
      return downloadsUri;
   }
}
