package badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A still badge whose text may be shown in capitals (the home cards' trending badge). */
@Composable
fun Badge(modifier: Modifier = Modifier, text: String, uppercase: Boolean) =
    Badge(modifier = modifier, text = if (uppercase) text.uppercase() else text, pulsing = false)
