package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.buttons.ActionButton

/** A medium outlined button with a one-line label (the design system's ActionButton), in the banners' form. */
@Composable
fun textButton(text: String, onClick: () -> Unit, colors: ButtonColors, modifier: Modifier = Modifier, border: BorderStroke? = null) =
    ActionButton(text = text, onClick = onClick, modifier = modifier, border = border, colors = colors)
