/*
 * PlayerListener extension that also exposes a flow of finished items.
 */
package app.player.controller;

public interface PlayerState extends PlayerListener {
    kotlinx.coroutines.flow.Flow<app.player.state.PlayerFinishedItem> getTimelineFlow();
}
