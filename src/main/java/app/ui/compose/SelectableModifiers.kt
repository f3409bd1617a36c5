/*
 * Gives a node click handling plus a selected flag in its semantics, so accessibility services can
 * report whether it is selected; the inspector details only reach tooling.
 */
package app.ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

object SelectableModifiers {
    fun Modifier.selectableModifier(
        selected: Boolean,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ): Modifier =
        inspectable(
            inspectorInfo = debugInspectorInfo {
                name = "selectable"
                properties["selected"] = selected
                properties["interactionSource"] = interactionSource
                properties["indication"] = indication
                properties["enabled"] = enabled
                properties["role"] = role
                properties["onClick"] = onClick
            }
        ) {
            // Unlike toggleableWithState, role may be null here and a click reports no new value,
            // so the caller's onClick decides what the selection becomes; mergeDescendants false
            // keeps children as separate accessibility nodes.
            Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    role = role,
                    onClick = onClick
                ).semantics(
                    mergeDescendants = false,
                    properties = {
                        this.selected = selected
                    })
    }
}
