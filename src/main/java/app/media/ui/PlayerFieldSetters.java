package app.media.ui;

import app.player.controller.Player;
import com.pelmerel.app.core.events.PlaybackEventListener;

/**
 * Field setters used to inject the dependencies of a MediaFragment.
 */
public abstract class PlayerFieldSetters {

  /**
   * These setters assign fields directly, so the MediaFragment fields must stay visible within
   * app.media.ui.
   */
  public static void setPlayerState(MediaFragment fragment, Player value) {
    fragment.playerController = value;
  }

  public static void setPlayerEvent(MediaFragment fragment, PlaybackEventListener value) {
    fragment.screenEventsPublisher = value;
  }
}
