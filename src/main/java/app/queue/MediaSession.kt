/*
 * Loads audio by id and URL, or a URL alone, handing each result string to a callback.
 */
package app.queue

import kotlinx.coroutines.CoroutineScope

interface MediaSession {
  fun loadAudio(scope: CoroutineScope, audioId: String?, audioUrl: String, onResult: (String) -> Unit)

  fun loadUrl(url: String?, onResult: (String) -> Unit)

  fun release()

  fun setEnabled(enabled: Boolean)
}
