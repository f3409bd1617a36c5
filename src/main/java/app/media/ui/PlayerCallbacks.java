/*
 * Joins player, queue and FragmentComponentImpl contracts and adds player shown and hidden hooks
 * that do nothing unless overridden.
 */
package app.media.ui;

import app.player.state3.PlayerCallbacksInterface;
import app.queue.ui.QueueCallbacks;

public interface PlayerCallbacks
    extends PlayerCallbacksInterface,
        QueueCallbacks,
        FragmentComponentImpl {

    default void onPlayerShown() {
    }

    default void onPlayerHidden() {
    }
}
