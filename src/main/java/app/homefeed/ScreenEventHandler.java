/*
 * Receives screen events: either a TrackingEvent alone, or a card, card item, episode, feed card,
 * home-feed card, or card with a DescriptionMode, each paired with a parameter map.
 */
package app.homefeed;

import app.homefeed2.TrackingEvent;
import feed.card.FeedCard;
import homefeed.CardResource;
import homefeed.DescriptionMode;
import homefeed.HomeFeedCard;
import homefeed.HomeFeedCardItem;

import java.util.Map;

public interface ScreenEventHandler {
    void handleTrackingEvent(TrackingEvent trackingEvent);
    void handleCard(CardResource card, Map params);
    void handleCardItem(HomeFeedCardItem item, Map params);
    void handleEpisode(CardResource.Episode episode, Map params);
    void handleFeedCard(FeedCard card, Map params);
    void handleDescription(CardResource card, DescriptionMode mode, Map params);
    void handleHomeFeedCard(HomeFeedCard card, Map params);
}
