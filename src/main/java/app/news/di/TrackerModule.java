/*
 * Builds a PlayerEventListener through NewsModule from a PlayerController, the Player, a
 * NewsAnalyticsPublisher and a PlayerEventSink, the type TrackerSinkModule returns. The inputs
 * pass unchanged in order, and a null listener throws NullPointerException.
 */
package app.news.di;

import app.queue.PlayerController;
import app.news.playback.PlayerEventListener;
import app.news.playback.PlayerEventSink;
import app.news.playback2.NewsAnalyticsPublisher;
import app.player.controller.Player;
import dagger.internal.Factory;

public abstract class TrackerModule implements Factory {
    public static PlayerEventListener provideTracker(PlayerController playerController, Player player, NewsAnalyticsPublisher newsAnalyticsPublisher, PlayerEventSink playerEventSink) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.providePlayerEventListener(playerController, player, newsAnalyticsPublisher, playerEventSink));
    }
}
