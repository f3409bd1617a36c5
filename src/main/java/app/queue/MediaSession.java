package app.queue;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public interface MediaSession {
  /**
   * The outcome is delivered through onResult rather than returned.
   */
  void loadAudio(CoroutineScope scope, String audioId, String audioUrl, Function1 onResult);

  void loadUrl(String url, Function1 onResult);

  void release();

  void setEnabled(boolean enabled);
}
