package styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** A button label's style: the given style, centred in the button. */
fun buttonTextStyle(style: TextStyle): TextStyle = style.copy(textAlign = TextAlign.Center)
