/*
 * Singleton holding one user-agent string, built once at class load from a fixed app label and the
 * device's Android SDK level.
 */
package app.audio.limiter;

import android.os.Build;

public final class UserAgent {
   public static final UserAgent INSTANCE = new UserAgent();
   private static final String USER_AGENT = "Listenly/2.67.0 build 649/Android " + Build.VERSION.SDK_INT;

   private UserAgent() {
   }

   public final String getUserAgent() {
      return USER_AGENT;
   }

   public static String userAgent() {
      return USER_AGENT;
   }
}
