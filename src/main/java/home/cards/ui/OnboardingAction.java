package home.cards.ui;

public enum OnboardingAction {
   FOLLOW,
   SAVE_EPISODE,
   SHARE,
   ADD_TO_QUEUE,
   DOWNLOAD;

   /**
    * Built from values(), so it holds all five actions in declaration order.
    */
   private static final y10.a_2 ALL_ACTIONS = y10.b_2.a(values());
}
