/*
 * Progress is either a Default carrying a float or Empty.
 */
package app.player.control

sealed class ProgressState {
    data class Default(val progress: Float) : ProgressState()
    object Empty : ProgressState()
}
