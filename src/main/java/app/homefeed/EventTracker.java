/*
 * Tracking sink: each method takes a parameter map, together with either nothing or a name, card
 * resource, playback state with card, home-feed card, context resource, episode modal item, or
 * card with a boolean flag.
 */
package app.homefeed;

import app.modals.events.EpisodeDarkModalItem;
import app.player.state.PlaybackState;
import homefeed.CardResource;
import homefeed.HomeFeedCard;
import homefeed.HomeFeedContextResource;

import java.util.Map;

public interface EventTracker {
    void trackEvent(Map params);
    void trackNamedEvent(String name, Map params);
    void trackCard(CardResource card, Map params);
    void trackPlaybackCard(PlaybackState state, CardResource card, Map params);
    void trackHomeFeedCard(HomeFeedCard card, Map params);
    void trackContextResource(HomeFeedContextResource resource, Map params);
    void trackEpisodeModal(EpisodeDarkModalItem item, Map params);
    void trackCardWithFlag(CardResource card, boolean flag, Map params);
}
