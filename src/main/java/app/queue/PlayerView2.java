/*
 * PlaybackListener that also exposes a flow and can be refreshed.
 */
package app.queue;

import playback3.PlaybackListener;
import r20.f_2;

public interface PlayerView2 extends PlaybackListener {
  f_2 getFlow();

  void refresh();
}
