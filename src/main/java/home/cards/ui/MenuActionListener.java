/*
 * Callbacks that pair a feed item with either a share menu action or an onboarding action.
 */
package home.cards.ui;

import app.menu.ShareAction;

import homefeed.HomeFeedCardItem;

public interface MenuActionListener {
      void onMenuAction(ShareAction action, HomeFeedCardItem item);
  void onActionSelected(HomeFeedCardItem item, OnboardingAction action);
}
