/*
 * Attaches playback properties to a session, releases it, and exposes them as a mutable flow.
 */
package app.playback2

import kotlinx.coroutines.flow.MutableStateFlow

interface MediaSessionController {

    fun attach(properties: PlaybackProperties)

    fun release()

    val session: MutableStateFlow<PlaybackProperties>
}
