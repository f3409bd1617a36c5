package app.fragments

import app.feature.queue.ScreenState

fun ScreenState.DefaultState.toDialogsState() =
    DialogsState(playerState = playerState)

/**
 * Positional arguments must follow SeekBarState's constructor order.
 */
fun ScreenState.DefaultState.toSeekBarState() =
    SeekBarState(position, duration, isUserSeek)
