/*
 * Callback contract for loading audio or a URL, switching the session on or off and releasing it.
 */
package app.queue;

import kotlin.jvm.functions.Function1;
import o20.j0_2;

public interface MediaSession {
  void loadAudio(j0_2 scope, String audioId, String audioUrl, Function1 onResult);

  void loadUrl(String url, Function1 onResult);

  void release();

  void setEnabled(boolean enabled);
}
