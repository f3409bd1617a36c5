/*
 * Experiment variant options: disabled, two variants A and B, and an undefined state.
 */
package reactions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExperimentOption {
   DISABLED,
   OPTION_A,
   OPTION_B,
   UNDEFINED;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
