/*
 * Load, the only action, carries an audio source and its duration in seconds.
 */
package app.comments

import app.model.AudioSource

sealed class LoadAction {
    data class Load(
        val target: AudioSource,
        val durationSeconds: Int,
    ) : LoadAction()
}
