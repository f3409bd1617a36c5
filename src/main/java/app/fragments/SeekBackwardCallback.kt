/*
 * Wraps PlayerListener.onSeekBackward as a no-argument lambda for the rewind button.
 */
package app.fragments

internal fun SeekBackwardCallback(playerListener: PlayerListener): () -> Unit =
    {
        with(playerListener) {
            onSeekBackward()
        }
    }
