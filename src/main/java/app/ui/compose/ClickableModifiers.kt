/*
 * Builds a toggle from plain clickable behaviour plus a toggleable-state semantics entry, and
 * records inspector details for tooling. toggleableModifier turns a Boolean into a ToggleableState
 * and a negating click handler, then delegates to toggleableWithState, which does the actual
 * clickable and semantics wiring.
 */
package app.ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

object ClickableModifiers {
    fun Modifier.toggleableModifier(
        checked: Boolean,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean,
        role: Role,
        onToggle: (Boolean) -> Unit
    ): Modifier = inspectable(
        inspectorInfo = debugInspectorInfo {
            // These entries only feed tooling through debugInspectorInfo and do not change
            // behaviour.
            name = "toggleable"
            properties["value"] = checked
            properties["interactionSource"] = interactionSource
            properties["indication"] = indication
            properties["enabled"] = enabled
            properties["role"] = role
            properties["onValueChange"] = onToggle
        }
    ) {
        // ToggleableState(checked) maps true to On and false to Off; a click while checked is true
        // calls onToggle(false), and while it is false calls onToggle(true).
        Modifier.toggleableWithState(
            state = ToggleableState(checked),
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = { onToggle(!checked) }
        )
    }

    fun Modifier.toggleableWithState(
        state: ToggleableState,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean,
        role: Role,
        onClick: () -> Unit
    ): Modifier = inspectable(
        inspectorInfo = debugInspectorInfo {
            name = "toggleableState"
            properties["state"] = state
            properties["interactionSource"] = interactionSource
            properties["indication"] = indication
            properties["enabled"] = enabled
            properties["role"] = role
            properties["onClick"] = onClick
        }
    ) {
        // clickable supplies press feedback, enablement and the role; onClickLabel is null, so
        // accessibility services get no custom action label.
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = null,
                role = role,
                onClick = onClick
            )
            .semantics(mergeDescendants = false) {
                // mergeDescendants is false, so child semantics stay separate and only the toggle
                // state is added to this node; the state may also be Indeterminate.
                this.toggleableState = state
            }
    }
}
