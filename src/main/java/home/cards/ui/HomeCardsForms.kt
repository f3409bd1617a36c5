package home.cards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.AppColors

/** A home card's theme: the colours its texts, buttons and borders take (HomeFeedCardThemes picks them). */
class AppTheme(val colors: AppColors)

/** The gradient stops of createAnimatedBars for a compose colour. */
@Suppress("UNCHECKED_CAST")
fun WaveformLayout.createAnimatedBars(color: Color): Array<Pair<Float, Color>> =
    createAnimatedBars(color.value.toLong()) as Array<Pair<Float, Color>>

/** The card description (render) in the form the banners call it: as many lines as they allow, never expanded. */
@Composable
fun CollectionCardDetailsDescription(modifier: Modifier = Modifier, text: String?, color: Color, maxLines: Int, isExpandable: Boolean) =
    render(modifier = modifier, text = text, color = color, maxLines = maxLines, minLines = minOf(3, maxLines))
