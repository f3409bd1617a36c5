/*
 * PlayerListener extension whose six callbacks all default to no-ops, so implementers override
 * only the events they need.
 */
package media.carousel.ui;

import app.player.state3.PlayerListener;

public interface PlayerEventListener extends PlayerListener {

     default void onPlayingChanged(boolean playing) {
   }

    default void onRangeChanged(int start, int end) {
   }

     default void onStarted() {
   }

     default void onCompleted() {
   }

     default void onPaused() {
   }

     default void onStopped() {
   }
}
