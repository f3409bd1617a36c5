package app.player5

import com.pelmerel.dto.AudioPlayerItem

/** [PlayerItemCallback.onItemSelected] under the argument names the description's view model passes. */
fun PlayerItemCallback.onItemSelected(item: AudioPlayerItem, currentSeconds: Int) = onItemSelected(item, currentSeconds)
