/*
 * Each label overload wraps its text in ButtonLabel and hands it, as row content, to the content
 * overload of the same size. The content overloads reach Material's Button through ButtonLayout,
 * Material's TextButton through TextButtonLayout, or Material's OutlinedButton directly, and each
 * of these paths appends the size's height to the caller's modifier. Button, AppButton,
 * ActionButton, TextButton and TextButtons.SmallTextButton only forward to these, with some
 * parameters fixed. Nothing is kept between calls; every default is read from ButtonsDefaults or
 * TypographyDefaults during composition.
 */
package app.designsystem.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.theme2.TypographyDefaults

/*
 * The design system's buttons: filled buttons in three heights (small 32, medium 36, large 48),
 * an outlined and text buttons, each taking either a label or its own row content. Heights,
 * paddings, shape and colours come from ButtonsDefaults, so they follow the theme.
 */

@Composable
private fun ButtonLayout(
    height: Dp,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    elevation: ButtonElevation?,
    shape: Shape,
    border: BorderStroke?,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    // The explicit import of Material's Button outranks this file's own Button function in Kotlin
    // name resolution, so this call reaches Material. The fixed height is chained after the
    // caller's modifier rather than before it.
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * The shared label of every text overload is one line, ellipsized when it does not fit, so a long
 * label never makes a button taller than its fixed height.
 */
@Composable
private fun ButtonLabel(text: String, style: TextStyle) {
    Text(text = text, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * This is the only filled variant that lets the caller choose elevation and shape; the other sizes
 * always pass ButtonDefaults.elevation() and ButtonsDefaults.shape().
 */
@Composable
fun LargeButtonLayout(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = ButtonsDefaults.shape(),
    borderStroke: BorderStroke? = null,
    colors: ButtonColors = ButtonsDefaults.colors(),
    contentPadding: PaddingValues = ButtonsDefaults.largePadding(),
    content: @Composable RowScope.() -> Unit,
) {
    // The arguments are positional, so their order must match ButtonLayout's parameter list;
    // swapping shape and border here would not compile, but swapping two PaddingValues or Modifier
    // arguments would.
    ButtonLayout(ButtonsDefaults.largeHeight, onClick, modifier, enabled, elevation, shape, borderStroke, colors, contentPadding, content)
}

/**
 * Fixes elevation to Material's default and shape to the theme's small shape before handing on to
 * LargeButtonLayout.
 */
@Composable
fun LargeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonsDefaults.colors(),
    contentPadding: PaddingValues = ButtonsDefaults.largePadding(),
    content: @Composable RowScope.() -> Unit,
) {
    // The caller's border goes into LargeButtonLayout's borderStroke parameter.
    LargeButtonLayout(onClick, modifier, enabled, ButtonDefaults.elevation(), ButtonsDefaults.shape(), border, colors, contentPadding, content)
}

/**
 * The large label uses label1, the medium one label2 and the small one label3.
 */
@Composable
fun LargeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonsDefaults.colors(),
    textStyle: TextStyle = TypographyDefaults.current.label1,
    contentPadding: PaddingValues = ButtonsDefaults.largePadding(),
) {
    // The trailing lambda becomes the content parameter of the content overload of LargeButton.
    LargeButton(onClick, modifier, enabled, border, colors, contentPadding) { ButtonLabel(text, textStyle) }
}

/**
 * Goes straight to ButtonLayout without a layout overload of its own, so a medium button's
 * elevation and shape cannot be changed.
 */
@Composable
fun MediumButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonsDefaults.colors(),
    contentPadding: PaddingValues = ButtonsDefaults.mediumPadding(),
    content: @Composable RowScope.() -> Unit,
) {
    // mediumHeight is 36, so the button is 36 tall whatever the content padding.
    ButtonLayout(ButtonsDefaults.mediumHeight, onClick, modifier, enabled, ButtonDefaults.elevation(), ButtonsDefaults.shape(), border, colors, contentPadding, content)
}

/**
 * The label form of MediumButton; Button and AppButton below both end here.
 */
@Composable
fun MediumButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonsDefaults.colors(),
    textStyle: TextStyle = TypographyDefaults.current.label2,
    contentPadding: PaddingValues = ButtonsDefaults.mediumPadding(),
) {
    // Positional arguments follow MediumButton's content overload: onClick, modifier, enabled,
    // border, colors, contentPadding.
    MediumButton(onClick, modifier, enabled, border, colors, contentPadding) { ButtonLabel(text, textStyle) }
}

/**
 * A small filled button is 32 tall; its default padding is the grid's 4x step sideways and a fixed
 * 6 vertically, from ButtonsDefaults.smallPadding.
 */
@Composable
fun SmallButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonsDefaults.colors(),
    contentPadding: PaddingValues = ButtonsDefaults.smallPadding(),
    content: @Composable RowScope.() -> Unit,
) {
    // The height is smallHeight, 32; elevation and shape are fixed exactly as for the medium size.
    ButtonLayout(ButtonsDefaults.smallHeight, onClick, modifier, enabled, ButtonDefaults.elevation(), ButtonsDefaults.shape(), border, colors, contentPadding, content)
}

/**
 * Same delegation as the other label forms, with the smaller label3 style.
 */
@Composable
fun SmallButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonsDefaults.colors(),
    textStyle: TextStyle = TypographyDefaults.current.label3,
    contentPadding: PaddingValues = ButtonsDefaults.smallPadding(),
) {
    SmallButton(onClick, modifier, enabled, border, colors, contentPadding) { ButtonLabel(text, textStyle) }
}

/**
 * The only button here that takes an interaction source. Its elevation defaults to null, so it
 * sits flat. Its default border is ButtonsDefaults.stroke, and its default colours give a
 * transparent container.
 */
@Composable
fun MediumOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    border: BorderStroke? = ButtonsDefaults.stroke(),
    shape: Shape = ButtonsDefaults.shape(),
    colors: ButtonColors = ButtonsDefaults.outlinedButtonColors(),
    contentPadding: PaddingValues = ButtonsDefaults.mediumPadding(),
    content: @Composable RowScope.() -> Unit,
) {
    // Material's OutlinedButton is called directly rather than through ButtonLayout, with the
    // medium height 36 appended to the caller's modifier.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(ButtonsDefaults.mediumHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * Text buttons take no elevation, shape or border, so Material's TextButton uses its own defaults
 * for those.
 */
@Composable
private fun TextButtonLayout(
    height: Dp,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) {
    // Resolves to Material's TextButton through the explicit import, not to this file's
    // TextButton(text, …) below.
    TextButton(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * The medium text button with custom row content; its colours default to the theme primary as the
 * content colour.
 */
@Composable
fun MediumTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonsDefaults.textButtonColors(),
    contentPadding: PaddingValues = ButtonsDefaults.mediumPadding(),
    content: @Composable RowScope.() -> Unit,
) {
    // Uses mediumHeight, 36.
    TextButtonLayout(ButtonsDefaults.mediumHeight, onClick, modifier, enabled, colors, contentPadding, content)
}

@Composable
fun MediumTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonsDefaults.textButtonColors(),
    textStyle: TextStyle = TypographyDefaults.current.label2,
    contentPadding: PaddingValues = ButtonsDefaults.mediumPadding(),
) {
    // The label goes in as a trailing lambda to the content overload of MediumTextButton.
    MediumTextButton(onClick, modifier, enabled, colors, contentPadding) { ButtonLabel(text, textStyle) }
}

/**
 * No content form exists for the small text button; the label is built here and passed straight to
 * TextButtonLayout.
 */
@Composable
fun SmallTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonsDefaults.textButtonColors(),
    textStyle: TextStyle = TypographyDefaults.current.label3,
    contentPadding: PaddingValues = ButtonsDefaults.smallPadding(),
) {
    // Uses smallHeight, 32, with the small padding of the grid's 4x step sideways and 6
    // vertically.
    TextButtonLayout(ButtonsDefaults.smallHeight, onClick, modifier, enabled, colors, contentPadding) { ButtonLabel(text, textStyle) }
}

/**
 * Gives exactly the same button as the label form of MediumTextButton, with the same defaults.
 */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonsDefaults.textButtonColors(),
    textStyle: TextStyle = TypographyDefaults.current.label2,
    contentPadding: PaddingValues = ButtonsDefaults.mediumPadding(),
) {
    // The arguments pass through unchanged and in order.
    MediumTextButton(text, onClick, modifier, enabled, colors, textStyle, contentPadding)
}

/** A medium outlined button with a one-line label. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    border: BorderStroke? = ButtonsDefaults.stroke(),
    colors: ButtonColors = ButtonsDefaults.outlinedButtonColors(),
    textStyle: TextStyle = TypographyDefaults.current.label2,
) {
    // No enabled argument is passed, so MediumOutlinedButton's default of true holds and an
    // ActionButton can never be disabled.
    MediumOutlinedButton(onClick = onClick, modifier = modifier, border = border, colors = colors) {
        ButtonLabel(text, textStyle)
    }
}

/** A medium filled button with a one-line label. */
@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonsDefaults.colors(),
) {
    // colors is named because border is skipped; border stays null and the padding stays medium.
    MediumButton(text, onClick, modifier, enabled, colors = colors)
}

/** A medium button with a one-line label whose colours come as its style. */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonColors = ButtonsDefaults.colors(),
    border: BorderStroke? = null,
) {
    // The style is passed on as the button's colours; enabled is never passed, so it keeps
    // MediumButton's default of true.
    MediumButton(text, onClick, modifier, border = border, colors = style)
}

/** The text buttons under one name; their label style comes as typography. */
object TextButtons {
    /**
     * The parameters are ordered differently from the top-level SmallTextButton: contentPadding
     * comes before the style here, and the style is named typography.
     */
    @Composable
    fun SmallTextButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: ButtonColors = ButtonsDefaults.textButtonColors(),
        contentPadding: PaddingValues = ButtonsDefaults.smallPadding(),
        typography: TextStyle = TypographyDefaults.current.label3,
    ) {
        // The call is fully qualified because inside the object an unqualified SmallTextButton
        // would resolve to this member first and call itself. The style is moved before
        // contentPadding to match the top-level order.
        app.designsystem.buttons.SmallTextButton(text, onClick, modifier, enabled, colors, typography, contentPadding)
    }
}
