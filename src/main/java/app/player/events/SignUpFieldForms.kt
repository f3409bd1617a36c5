package app.player.events

import app.textfield.TextFieldState

/** A field's starting state: empty and valid. */
internal fun TextFieldState.Companion.initialState() = default
