/*
 * Lists the states a download can be in, each with a lowercase label that getLabel returns.
 * ENTRIES holds the constants in declaration order for Kotlin's entries API.
 */
package app.download2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadStatus {
   FAILED("failed"),
   QUEUE("queue"),
   DOWNLOADING("downloading"),
   PAUSED("paused"),
   STOPPED("stopped"),
   RESTARTING("restarting"),
   COMPLETED("completed"),
   REMOVING("removing"),
   UNKNOWN("unknown");

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String label;

   private DownloadStatus(String label) {
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }
}
