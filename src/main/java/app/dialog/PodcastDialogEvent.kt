/*
 * Events a podcast dialog emits: a button result, dismiss, continue, close, or a follow change for
 * an ad's podcast.
 */
package app.dialog

import app.designsystem.dialogs.DialogButton

sealed class PodcastDialogEvent {
  data class DialogEvent(val dialogResult: DialogButton) : PodcastDialogEvent()

  object DismissEvent : PodcastDialogEvent()

  data class SetAdPodcastFollow(val id: String, val value: Boolean) : PodcastDialogEvent() {
    /**
     * Passes podcastId as id and isFollowing as value, so callers can use those names as named
     * arguments.
     */
    companion object {
      /** The follow action under the parameter names the recommendation screen passes. */
      operator fun invoke(podcastId: String, isFollowing: Boolean) = SetAdPodcastFollow(podcastId, isFollowing)
    }
  }

  object ContinueEvent : PodcastDialogEvent()

  object CloseEvent : PodcastDialogEvent()
}
