package com.pelmerel.app.features.reflect.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.pelmerel.R
import reflectpages.ReflectCreatorVideo
import app.reflect.ui.ReflectTopContentPage
import reflectpages.reflectIntroPage
import reflectpages.reflectOutroPage
import reflectpages.showReflectTimeSpentPage
import app.session2.SessionIdHolder

@Composable
fun ReflectPage(
    state: ReflectPage,
    modifier: Modifier = Modifier,
) {
    // Page types without a branch here render nothing.
    when (state) {
        is ReflectPage.IntroPage -> with(state) {
            reflectIntroPage(
                brand = stringResource(brandLabelRes),
                title = stringResource(titleRes),
                iconId = R.drawable.reflect_logo,
                modifier,
            )
        }

        is ReflectPage.MinutesSpentPage -> with(state) {
            // brandRes: labelRes gives the title and titleRes the subtitle. timeSpent is the
            // format argument for headingRes.
            showReflectTimeSpentPage(
                title = stringResource(brandRes.labelRes),
                subtitle = stringResource(brandRes.titleRes),
                text = stringResource(titleRes),
                highlight = stringResource(headingRes, timeSpent),
                modifier,
            )
        }

        is ReflectPage.ImagesPage -> {
            // All image pages take their title from brandRes.labelRes. The subtitle, text and image
            // fraction depend on the subtype.
            ReflectTopContentPage(
                urls = state.imagesUrls,
                title = stringResource(state.brandRes.labelRes),
                imageTitles = state.getBrandTitleForTopContentPage(),
                imageTexts = state.getTextForTopContentPage(),
                fraction = state.getTopContentImageFraction(),
                modifier,
            )
        }

        is ReflectPage.OutroPage -> with(state) {
            reflectOutroPage(
                title = stringResource(headingRes),
                subtitle = stringResource(titleRes),
                iconId = R.drawable.reflect_logo,
                modifier,
            )
        }

        is ReflectPage.CreatorVideoPage -> ReflectCreatorVideo(
            sessionId = SessionIdHolder.instance.sessionId,
            url = state.videoUrl,
            modifier,
        )

        else -> {}
    }
}

/**
 * This when has no else branch, so a new ImagesPage subtype will not compile until it gets a case
 * here.
 */
@Composable
private fun ReflectPage.ImagesPage.getBrandTitleForTopContentPage(): String =
    when (this) {
        is ReflectPage.TopPodcastsPage -> stringResource(this.brandRes.titleRes)
        is ReflectPage.FinishedAudiobooksPage -> stringResource(this.brandRes.titleRes, this.itemCount)
        is ReflectPage.TopFanOfPodcastPage -> stringResource(
            this.brandRes.titleRes,
            this.topPodcastTitle,
            this.topPercentage,
        )
    }

/**
 * Only for top podcasts does itemCount pick the plural form; listeningTime and topPodcastTitle are
 * the format arguments.
 */
@Composable
private fun ReflectPage.ImagesPage.getTextForTopContentPage(): String =
    when (this) {
        is ReflectPage.TopPodcastsPage -> pluralStringResource(
            this.textRes,
            this.itemCount,
            this.listeningTime,
            this.topPodcastTitle,
        )

        else -> {
            stringResource(this.textRes)
        }
    }

/**
 * Share of the page given to images. Any other page uses the same 0.27 as top podcasts.
 */
private fun ReflectPage.getTopContentImageFraction(): Float =
    when (this) {
        is ReflectPage.TopPodcastsPage -> 0.27f
        is ReflectPage.FinishedAudiobooksPage -> 0.34f
        is ReflectPage.TopFanOfPodcastPage -> 0.33f
        else -> 0.27f
    }

/**
 * Every page gives a background resource and whether it may be shared; each subtype adds its own
 * content.
 */
sealed class ReflectPage {
    abstract val backgroundRes: Int
    abstract val shareable: Boolean

    /**
     * Not a page itself: it holds two resource IDs shared by the minutes-spent and image pages.
     */
    data class BrandRes(
        val labelRes: Int,
        val titleRes: Int,
    )

    data class CreatorVideoPage(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        val videoUrl: String,
        val thumbnailUrl: String,
        val duration: Int,
    ) : ReflectPage()

    data class IntroPage(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        val brandLabelRes: Int,
        val titleRes: Int,
    ) : ReflectPage()

    data class OutroPage(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        val headingRes: Int,
        val titleRes: Int,
    ) : ReflectPage()

    /**
     * Sealed, so a when over this type can be exhaustive without an else branch.
     */
    sealed class MinutesSpentPage() : ReflectPage() {
        abstract val brandRes: BrandRes
        abstract val headingRes: Int
        abstract val timeSpent: Int
        abstract val titleRes: Int
    }

    data class MinutesSpentPodcastPage(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        override val brandRes: BrandRes,
        override val titleRes: Int,
        override val headingRes: Int,
        override val timeSpent: Int,
    ) : MinutesSpentPage()

    data class MinutesSpentAudiobooksPage(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        override val brandRes: BrandRes,
        override val titleRes: Int,
        override val headingRes: Int,
        override val timeSpent: Int,
    ) : MinutesSpentPage()

    /**
     * itemCount is set only from the constructor argument. Each subclass passes imagesUrls.size,
     * so three URLs give itemCount 3, and copy() recomputes it from the new list.
     */
    sealed class ImagesPage(open val itemCount: Int) : ReflectPage() {
        abstract val brandRes: BrandRes
        abstract val imagesUrls: List<String>
        abstract val textRes: Int
    }

    data class FinishedAudiobooksPage(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        override val imagesUrls: List<String>,
        override val brandRes: ReflectPage.BrandRes,
        override val textRes: Int,
    ) : ImagesPage(imagesUrls.size)

    data class TopPodcastsPage(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        override val imagesUrls: List<String>,
        override val brandRes: BrandRes,
        override val textRes: Int,
        val listeningTime: Int,
        val topPodcastTitle: String,
    ) : ImagesPage(imagesUrls.size)

    data class TopFanOfPodcastPage(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        override val imagesUrls: List<String>,
        override val brandRes: BrandRes,
        override val textRes: Int,
        val topPercentage: Int,
        val topPodcastTitle: String,
    ) : ImagesPage(imagesUrls.size)
}
