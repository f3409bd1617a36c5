/*
 * The cover's progress is either Empty, or Default holding a progress value that starts at 0.
 */
package app.selralio

sealed class CoverProgressState {
  object Empty : CoverProgressState()
  data class Default(val progress: Float = 0F) : CoverProgressState()
}
