/*
 * Renders a two-state button whose colors, border and content switch on the checked flag, in a
 * pill form and a circular form. Both public composables only set size and shape, then pass
 * everything to one private base that picks the selected or unselected parameter set and hands it
 * to LargeButtonLayout. The caller owns checked and passes onClick through unchanged, so the
 * button only changes its look when the caller flips checked inside onClick.
 */
package app.designsystem.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The parameters with defaults take their values from SelectableButtonDefaults and
 * ButtonsDefaults, so a caller only has to supply checked, both content lambdas and onClick;
 * height falls back to ButtonsDefaults.largeHeight.
 */
@Composable
public fun SelectableButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    selectedColors: ButtonColors = SelectableButtonDefaults.selectedColors(),
    unselectedColors: ButtonColors = SelectableButtonDefaults.unselectedColors(),
    selectedBorderStroke: BorderStroke? = SelectableButtonDefaults.selectedBorderStroke(),
    unselectedBorderStroke: BorderStroke? = SelectableButtonDefaults.unselectedBorderStroke(),

    selectedContent: @Composable RowScope.() -> Unit,
    unselectedContent: @Composable RowScope.() -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = ButtonsDefaults.shape(),
    height: Dp = ButtonsDefaults.largeHeight,
    onClick: () -> Unit
) {
    // The caller's height is applied here, ahead of the base's own
    // height(ButtonsDefaults.largeHeight). Compose applies the outer modifier's constraints first,
    // so the later fixed height is held inside them: a height of 40.dp stays 40.dp instead of
    // being reset to the large height.
    SelectableButtonBase(
        modifier = modifier
            .height(height),
        checked = checked,
        selectedColors = selectedColors,
        unselectedColors = unselectedColors,
        selectedBorderStroke = selectedBorderStroke,
        unselectedBorderStroke = unselectedBorderStroke,

        selectedContent = selectedContent,
        unselectedContent = unselectedContent,
        contentPadding = contentPadding,
        elevation = elevation,
        shape = shape,
        onClick = onClick
    )
}

/**
 * Private, so every selectable button goes through this one selection switch. Its defaults match
 * the public ones, so an argument a caller leaves out gets the same value here. For example,
 * SelectableCircleButton passes no elevation, so ButtonDefaults.elevation() applies.
 */
@Composable
private fun SelectableButtonBase(
    modifier: Modifier = Modifier,
    checked: Boolean,
    selectedColors: ButtonColors = SelectableButtonDefaults.selectedColors(),
    unselectedColors: ButtonColors = SelectableButtonDefaults.unselectedColors(),
    selectedBorderStroke: BorderStroke? = SelectableButtonDefaults.selectedBorderStroke(),
    unselectedBorderStroke: BorderStroke? = SelectableButtonDefaults.unselectedBorderStroke(),
    selectedContent: @Composable RowScope.() -> Unit,
    unselectedContent: @Composable RowScope.() -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = ButtonsDefaults.shape(),
    onClick: () -> Unit
) {
    // Each branch is a separate composition group, so toggling checked replaces the
    // LargeButtonLayout call and its content instead of recomposing one instance with new
    // arguments.
    if (checked) {
        LargeButtonLayout(
            onClick = onClick,
            modifier = modifier.height(ButtonsDefaults.largeHeight),
            elevation = elevation,
            shape = shape,
            borderStroke = selectedBorderStroke,     // ✅ 선택 상태용 보더
            colors = selectedColors,                 // ✅ 선택 상태용 컬러
            contentPadding = contentPadding,
            content = selectedContent
        )
    } else {
        LargeButtonLayout(
            onClick = onClick,
            modifier = modifier.height(ButtonsDefaults.largeHeight),
            elevation = elevation,
            shape = shape,
            borderStroke = unselectedBorderStroke,   // ✅ 미선택 상태용 보더
            colors = unselectedColors,               // ✅ 미선택 상태용 컬러
            contentPadding = contentPadding,
            content = unselectedContent
        )
    }
}







/**
 * Uses the same selection logic in a circular form. It accepts no elevation, shape or height:
 * elevation comes from the base default, and shape and size are fixed in the call below.
 */
@Composable
fun SelectableCircleButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    selectedColors: ButtonColors = SelectableButtonDefaults.selectedColors(),
    unselectedColors: ButtonColors = SelectableButtonDefaults.unselectedColors(),
    selectedBorderStroke: BorderStroke? = SelectableButtonDefaults.selectedBorderStroke(),
    unselectedBorderStroke: BorderStroke? = SelectableButtonDefaults.unselectedBorderStroke(),
    selectedContent: @Composable RowScope.() -> Unit,
    unselectedContent: @Composable RowScope.() -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit
) {
    // size(largeHeight) makes the width equal the height, and with CircleShape the result is a
    // circle whose diameter is ButtonsDefaults.largeHeight. The base then adds
    // height(largeHeight), which is the same value, so the size does not change.
    SelectableButtonBase(
        modifier = modifier.size(ButtonsDefaults.largeHeight),
        checked = checked,
        selectedColors = selectedColors,
        unselectedColors = unselectedColors,
        selectedBorderStroke = selectedBorderStroke,
        unselectedBorderStroke = unselectedBorderStroke,
        selectedContent = selectedContent,
        unselectedContent = unselectedContent,
        contentPadding = contentPadding,
        shape = CircleShape,
        onClick = onClick
    )
}
