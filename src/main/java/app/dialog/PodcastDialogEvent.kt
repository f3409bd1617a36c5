package app.dialog

import app.designsystem.dialogs.DialogButton

sealed class PodcastDialogEvent {
  data class DialogEvent(val dialogResult: DialogButton) : PodcastDialogEvent()

  object DismissEvent : PodcastDialogEvent()

  /**
   * Carries the podcast id and the follow flag to apply to it.
   */
  data class SetAdPodcastFollow(val id: String, val value: Boolean) : PodcastDialogEvent()

  object ContinueEvent : PodcastDialogEvent()

  object CloseEvent : PodcastDialogEvent()
}
