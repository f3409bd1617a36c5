/*
 * Five actions passed to onActionSelected, with a cached EnumEntries list.
 */
package home.cards.ui;

public enum OnboardingAction {
   FOLLOW,
   SAVE_EPISODE,
   SHARE,
   ADD_TO_QUEUE,
   DOWNLOAD;

   private static final kotlin.enums.EnumEntries ALL_ACTIONS = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
