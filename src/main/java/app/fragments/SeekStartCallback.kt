/*
 * Wraps PlayerListener.onStartSeek as a no-argument lambda that is handed to the seek bar.
 */
package app.fragments

internal fun SeekStartCallback(playerListener: PlayerListener): () -> Unit =
    {
        with(playerListener) {
            onStartSeek()
        }
    }
