package app.fragments

import app.feature.queue.ScreenState

fun ScreenState.Default.toDialogsState() =
    DialogsState(playerState = playerState)

/**
 * Positional arguments must follow SeekBarState's constructor order.
 */
fun ScreenState.Default.toSeekBarState() =
    SeekBarState(position, duration, isUserSeek)
