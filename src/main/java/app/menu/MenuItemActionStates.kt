package app.menu

import app.testing.PlayerElement

/** The row as the recall cards describe it: icon, label, test tag and description; it is enabled. */
fun MenuItemActionState(icon: Int, label: Int, testTag: PlayerElement, contentDescription: Int?) =
    MenuItemActionState(icon, label, testTag, contentDescription, true)
