package banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.home.section.Decoration
import app.theme2.AppColors
import app.theme2.Grid
import home.cards.ui.OnboardingAction
import homefeed.PodcastBase
import homefeed.PodcastUserStats
import com.pelmerel.app.designsystem.ThemeMode

// The names the big bold bet banner's composables read, on the types the app gives them.

val BannerState.BannerContent.cardTheme: ThemeMode get() = colorTheme

val Decoration.Banner.color: String? get() = backgroundColor

val PodcastBase.subscription: PodcastUserStats get() = userStats

val PodcastUserStats.isSubscribed: Boolean get() = isFollowing

/** The fallback colour of a banner whose colour does not parse. */
val AppColors.body1: Color get() = text

val Grid.xSmall: Dp get() = size1x
val Grid.small: Dp get() = size2x
val Grid.medium: Dp get() = size4x
val Grid.large: Dp get() = size6x

// The banner's callbacks under the names its composables call: a tap on the banner or its title opens the podcast,
// one on the description opens it at its description, the dismiss button hides the banner, the buttons follow or play.
fun BannerDismissHandler.onBannerClick(podcast: PodcastBase) = onShown(podcast)
fun BannerDismissHandler.onTitleClick(podcast: PodcastBase) = onRetry(podcast)
fun BannerDismissHandler.onDescriptionClick(podcast: PodcastBase) = onHidden(podcast)
fun BannerDismissHandler.onDismiss(index: Int) = setDismissDelay(index)
fun BannerDismissHandler.onActionClick(action: OnboardingAction) = bindBanner(action)
fun BannerDismissHandler.onPlayClick() = dismiss()

fun DismissIconColors() = DismissIconButtonParameters()

/** The banner as the React Native banner view draws it (index: the view's id, reported back on dismiss). */
@Composable
fun bigBoldBetBanner(index: Int, content: BannerState.BannerContent, listener: BannerDismissHandler) =
    BigBoldBetBanner(index, content, listener)
