package home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.home.section.Decoration
import home.cards.ui.WaveformLayout
import home.cards.ui.bannerBackgroundImageRadiantGradient
import home.cards.ui.createAnimatedBars

/** The banner's secondary actions (follow) under the name the banner's buttons send. */
typealias ActionType = home.cards.ui.OnboardingAction

/** The banner's artwork on its colour, with the radial fade the home banners draw. */
@Composable
fun BannerBackground(background: Decoration.Banner) = bannerBackgroundImageRadiantGradient(background)

/** The vertical fade from transparent to the banner's colour behind its text. */
object BannerGradient {
    fun colorStops(color: Color): Array<Pair<Float, Color>> = WaveformLayout.INSTANCE.createAnimatedBars(color)
}
