package app.queue;

import playback3.PlaybackListener;
import kotlinx.coroutines.flow.Flow;

public interface PlayerView2 extends PlaybackListener {
  /**
   * The flow's element type is not declared here, so callers must know it.
   */
  Flow getFlow();

  void refresh();
}
