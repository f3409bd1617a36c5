/*
 * Seek lifecycle effects: started, finished at a position, or cancelled.
 */
package app.player6

sealed class SeekAction : UiEffect {
    object SeekStarted : SeekAction()
    data class SeekFinished(val position: Long) : SeekAction()
    object SeekCancelled : SeekAction()
}
