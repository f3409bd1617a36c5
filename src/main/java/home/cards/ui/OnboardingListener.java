/*
 * Receives a HomeFeedCard event and the index of a selected page.
 */
package home.cards.ui;

import homefeed.HomeFeedCard;

public interface OnboardingListener {

   void onEvent(HomeFeedCard card);

   void onPageSelected(int page);
}
