/*
 * Resource ids, test tag and enabled flag describing one menu row.
 */
package app.menu

import app.testing.PlayerElement

data class MenuItemActionState(
    val drawableResId: Int,
    val stringResId: Int,
    val testTagId: PlayerElement,
    val contentDescriptionId: Int? = null,
    val isEnabled: Boolean = true
)
