/*
 * Coroutine-style data access contract for stored player analytics start events: insert one, read
 * every stored event, or delete the events that match an episode id.
 */
package app.analytics;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.player.state.PlayerAnalyticsStartEvent;

public interface PlayerAnalyticsDao {
    Object deleteByEpisodeId(String str, Continuation<? super Unit> continuation);

    Object getAllEvents(Continuation<? super List<PlayerAnalyticsStartEvent>> continuation);

    Object insert(PlayerAnalyticsStartEvent playerAnalyticsStartEvent, Continuation<? super Unit> continuation);
}
