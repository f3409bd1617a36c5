/*
 * Wraps PlayerListener.onSeekForward as a no-argument lambda for the forward-skip button.
 */
package app.fragments

internal fun SeekForwardCallback(playerListener: PlayerListener): () -> Unit =
    {
        with(playerListener) {
            onSeekForward()
        }
    }
