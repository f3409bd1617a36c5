/*
 * Per-item callbacks for click, long click, download, removal and share on a HomeFeedCardItem.
 */
package home.cards.ui;

import homefeed.HomeFeedCardItem;

public interface ItemActionListener {
     void onItemClicked(HomeFeedCardItem itemOrNull);
    void onItemDownloaded(HomeFeedCardItem itemOrNull);
     void onItemLongClicked(HomeFeedCardItem itemOrNull);
     void onItemRemoved(HomeFeedCardItem itemOrNull);
     void onItemShared(HomeFeedCardItem itemOrNull);
}
