/*
 * Wraps PlayerListener.onSeek as a (Long) -> Unit that forwards its argument unchanged.
 */
package app.fragments

internal fun SeekCallback(playerListener: PlayerListener): (Long) -> Unit =
    {
        with(playerListener) {
            onSeek(it)
        }
    }
