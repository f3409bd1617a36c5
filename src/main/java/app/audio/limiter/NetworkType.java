/*
 * Enumerates network conditions, each carrying a string key and a metered flag, which are fixed
 * per constant.
 */
package app.audio.limiter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkType {
   WIFI("wifi", true),
   MOBILE_DATA("mobileData", true),
   DISCONNECTED("disconnected", false),
   AIRPLANE_MODE("airplaneMode", false),
   UNKNOWN("unknown", true);

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String key;
   /**
    * True for WIFI, MOBILE_DATA and UNKNOWN; false for DISCONNECTED and AIRPLANE_MODE.
    */
   private final boolean metered;

   private NetworkType(String key, boolean metered) {
      this.key = key;
      this.metered = metered;
   }

   public final String getKey() {
      return this.key;
   }

   public final boolean isMetered() {
      return this.metered;
   }
}
