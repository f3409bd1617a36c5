/*
 * Extension functions that project a Default screen state onto the smaller dialog and seek bar
 * states.
 */
package app.fragments

import app.feature.queue.ScreenState
import app.feature.queue.isUserSeek
import app.feature.queue.position

fun ScreenState.Default.toDialogsState() =
    DialogsState(playerState = playerState)

fun ScreenState.Default.toSeekBarState() =
    SeekBarState(position, duration, isUserSeek)
