/*
 * Defines the three ordered button lists that the notification provider chooses between. They are
 * extensions on Player.Commands, so each visibility lambda checks that same commands object when
 * the provider filters. List order is the on-screen order, and play/pause, present in all three
 * lists, takes its icon and label from showPlay.
 */
package app.notification

import androidx.media3.common.Player
import com.pelmerel.R

/**
 * Only the icon and label follow showPlay: true gives the play icon and play description, false
 * gives pause. The command is COMMAND_PLAY_PAUSE either way, so one button toggles playback. The
 * visibility check runs later, when the provider filters, against the receiver commands.
 */
private fun Player.Commands.createPlayPauseAction(
  showPlay: Boolean
): NotificationActionConfiguration = NotificationActionConfiguration(
  iconResource = if (showPlay) R.drawable.ic_play else R.drawable.ic_pause,
  title = if (showPlay) {
    R.string.media3_controls_play_description
  } else {
    R.string.media3_controls_pause_description
  },
  command = Player.COMMAND_PLAY_PAUSE,
  visibilityCondition = { contains(Player.COMMAND_PLAY_PAUSE) }
)

/**
 * Play/Pause + Next actions for Audio intro and Ad
 */
fun Player.Commands.createPlayPauseNextActions(showPlay: Boolean) = listOf(
  createPlayPauseAction(showPlay),
  NotificationActionConfiguration(
    iconResource = R.drawable.ic_play_next,
    title = R.string.media3_controls_seek_to_next_description,
    command = Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
    visibilityCondition = { contains(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM) }
  )
)

/**
 * Seek back, Play/Pause and seek forward actions for news episodes
 */
fun Player.Commands.createSeekActions(showPlay: Boolean) = listOf(
  NotificationActionConfiguration(
    iconResource = R.drawable.ic_segment_previous,
    title = R.string.media3_controls_seek_back_description,
    command = Player.COMMAND_SEEK_BACK,
    visibilityCondition = { contains(Player.COMMAND_SEEK_BACK) }
  ),
  createPlayPauseAction(showPlay),
  NotificationActionConfiguration(
    iconResource = R.drawable.ic_segment_next,
    title = R.string.media3_controls_seek_forward_description,
    command = Player.COMMAND_SEEK_FORWARD,
    visibilityCondition = { contains(Player.COMMAND_SEEK_FORWARD) }
  )
)

/**
 * Complete action set for all other content
 */
fun Player.Commands.createFullActions(showPlay: Boolean) = listOf(
  // Back actions (far left)
  NotificationActionConfiguration(
    iconResource = R.drawable.ic_play_previous_fill,
    title = R.string.media3_controls_seek_to_previous_description,
    command = Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
    visibilityCondition = { contains(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM) }
  ),
  NotificationActionConfiguration(
    iconResource = R.drawable.ic_rewind_15,
    title = R.string.media3_controls_seek_back_description,
    command = Player.COMMAND_SEEK_BACK,
    visibilityCondition = { contains(Player.COMMAND_SEEK_BACK) }
  ),
  // Center
  createPlayPauseAction(showPlay),
  // Forward actions
  NotificationActionConfiguration(
    iconResource = R.drawable.ic_skip_30,
    title = R.string.media3_controls_seek_forward_description,
    command = Player.COMMAND_SEEK_FORWARD,
    visibilityCondition = { contains(Player.COMMAND_SEEK_FORWARD) }
  ),
  NotificationActionConfiguration(
    iconResource = R.drawable.ic_play_next_fill,
    title = R.string.media3_controls_seek_to_next_description,
    command = Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
    visibilityCondition = { contains(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM) }
  )
)
