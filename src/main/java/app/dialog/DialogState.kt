/*
 * Models a dialog as one of two states, and each state carries start arguments and a dialog type
 * that defaults to the standard type; only the default state also holds an ad item.
 */
package app.dialog

import app.player.state.PlayerState
import com.pelmerel.dto.AudioPlayerAdItem

sealed class DialogState {

  data class StartArguments(
    val coverUrl: String = "",
    val title: String = "",
    val description: String = "",
    val followed: Boolean = false,
    val canPlay: Boolean = false,
    val episodeLoading: Boolean = false,
    val progress: Float = 0f,
    val playerState: PlayerState = PlayerState.Ended
  )

  sealed class DialogType {
    object StandardDialogType : DialogType()
    object AlternateDialogType : DialogType()
  }

  /**
   * Every state must supply these two values, so the extension helpers can swap them through copy.
   */
  abstract val startArguments: StartArguments

  abstract val dialogType: DialogType

  data class DefaultDialogState(
    override val startArguments: StartArguments,
    override val dialogType: DialogType = DialogType.StandardDialogType,
    val adItem: AudioPlayerAdItem
  ) : DialogState()

  /**
   * With no arguments, this state shows an episode as loading.
   */
  data class IntroDialogState(
    override val startArguments: StartArguments = StartArguments(episodeLoading = true),
    override val dialogType: DialogType = DialogType.StandardDialogType
  ) : DialogState()
}
