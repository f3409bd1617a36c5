/*
 * Turns each ReflectPage subtype into its page composable, resolving the resource ids stored on
 * the page into text at composition time. The sealed class holds the page data, and its alias
 * getters give the names the composable reads. Private helpers choose the strings and image
 * fraction for each image page subtype.
 */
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
    // with(state) lets the branches below read the page's alias getters, such as brandLabelRes,
    // without a prefix.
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
            // brandRes.first is the label and brandRes.second the subtitle; headingRes is a format
            // string filled with timeSpent, so a timeSpent of 90 is put into its placeholder as
            // 90.
            showReflectTimeSpentPage(
                title = stringResource(brandRes.first),
                subtitle = stringResource(brandRes.second),
                text = stringResource(titleRes),
                highlight = stringResource(headingRes, timeSpent),
                modifier,
            )
        }

        is ReflectPage.ImagesPage -> {
            // Title, per-image texts and fraction come from the helpers below, each of which
            // branches on the concrete image page type.
            ReflectTopContentPage(
                urls = state.imagesUrls,
                title = stringResource(state.brandRes.first),
                imageTitles = state.getBrandTitleForTopContentPage(),
                imageTexts = state.getTextForTopContentPage(),
                fraction = state.getTopContentImageFraction(),
                modifier,
            )
        }

        is ReflectPage.OutroPage -> with(state) {
            // OutroPage's headingRes is its brandTitle, shown here as the title, while its title
            // becomes the subtitle.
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
 * Exhaustive without else because ImagesPage is sealed with three subclasses; argument order
 * matters, so TopFanOfPodcastPage fills its placeholders with the podcast title first and the
 * percentage second.
 */
@Composable
private fun ReflectPage.ImagesPage.getBrandTitleForTopContentPage(): String =
    when (this) {
        is ReflectPage.TopPodcastsPage -> stringResource(this.brandRes.second)
        is ReflectPage.FinishedAudiobooksPage -> stringResource(this.brandRes.second, this.itemCount)
        is ReflectPage.TopFanOfPodcastPage -> stringResource(
            this.brandRes.second,
            this.topPodcastTitle,
            this.topPercentage,
        )
    }

/**
 * For TopPodcastsPage, itemCount picks the plural form and also leads the format arguments, so
 * three covers select the form for 3, followed by listening time and podcast title.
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
 * Non-image pages fall back to 0.27, the same value as TopPodcastsPage.
 */
private fun ReflectPage.getTopContentImageFraction(): Float =
    when (this) {
        is ReflectPage.TopPodcastsPage -> 0.27f
        is ReflectPage.FinishedAudiobooksPage -> 0.34f
        is ReflectPage.TopFanOfPodcastPage -> 0.33f
        else -> 0.27f
    }

/**
 * Every page gives a background resource and whether it carries the brand header; each subtype
 * adds its own content, built under the names the page mapper passes and read under the names the
 * page composable uses.
 */
sealed class ReflectPage {
    abstract val backgroundRes: Int
    abstract val isBrandPage: Boolean

    /** Not a page itself: the brand label (first) and the brand title (second) of a page. */
    data class BrandRes(
        val first: Int,
        val second: Int,
    )

    /**
     * Only videoUrl is read by ReflectPage, which passes it to ReflectCreatorVideo together with
     * the session id from SessionIdHolder.
     */
    data class CreatorVideoPage(
        override val backgroundRes: Int,
        override val isBrandPage: Boolean,
        val videoUrl: String,
        val thumbnailUrl: String,
        val duration: Int,
    ) : ReflectPage()

    data class IntroPage(
        override val backgroundRes: Int,
        override val isBrandPage: Boolean,
        val brandTitle: Int,
        val title: Int,
    ) : ReflectPage() {
        /**
         * IntroPage shows brandTitle as its brand label and title as its main title.
         */
        val brandLabelRes get() = brandTitle
        val titleRes get() = title
    }

    data class OutroPage(
        override val backgroundRes: Int,
        override val isBrandPage: Boolean,
        val brandTitle: Int,
        val title: Int,
    ) : ReflectPage() {
        /**
         * Same fields as IntroPage, but with the roles swapped: brandTitle becomes the heading
         * shown as the title.
         */
        val headingRes get() = brandTitle
        val titleRes get() = title
    }

    /**
     * Podcast and audiobook variants share this base, so ReflectPage renders both through one
     * branch.
     */
    sealed class MinutesSpentPage : ReflectPage() {
        abstract val brandTitle: BrandRes
        abstract val title: Int
        abstract val hoursSpentLabel: Int
        abstract val timeSpent: Int
        val brandRes get() = brandTitle
        val titleRes get() = title
        /**
         * hoursSpentLabel is used as a format string that takes timeSpent as its argument.
         */
        val headingRes get() = hoursSpentLabel
    }

    data class MinutesSpentPodcastPage(
        override val backgroundRes: Int,
        override val isBrandPage: Boolean,
        override val brandTitle: BrandRes,
        override val title: Int,
        override val hoursSpentLabel: Int,
        override val timeSpent: Int,
    ) : MinutesSpentPage()

    data class MinutesSpentAudiobooksPage(
        override val backgroundRes: Int,
        override val isBrandPage: Boolean,
        override val brandTitle: BrandRes,
        override val title: Int,
        override val hoursSpentLabel: Int,
        override val timeSpent: Int,
    ) : MinutesSpentPage()

    /** itemCount is the number of covers: each subclass passes imagesUrls.size. */
    sealed class ImagesPage(val itemCount: Int) : ReflectPage() {
        abstract val imagesUrls: List<String>
        abstract val brandTitle: BrandRes
        abstract val previewText: Int
        val brandRes get() = brandTitle
        val textRes get() = previewText
    }

    /**
     * itemCount is fixed from the list size at construction; copy() with a new list calls the
     * constructor again and recomputes it.
     */
    data class FinishedAudiobooksPage(
        override val backgroundRes: Int,
        override val isBrandPage: Boolean,
        override val imagesUrls: List<String>,
        override val brandTitle: BrandRes,
        override val previewText: Int,
    ) : ImagesPage(imagesUrls.size)

    /**
     * listeningTime and podcastName fill the plural text after itemCount; topPodcastTitle is an
     * alias of podcastName.
     */
    data class TopPodcastsPage(
        override val backgroundRes: Int,
        override val isBrandPage: Boolean,
        override val imagesUrls: List<String>,
        override val brandTitle: BrandRes,
        override val previewText: Int,
        val listeningTime: Int,
        val podcastName: String,
    ) : ImagesPage(imagesUrls.size) {
        val topPodcastTitle get() = podcastName
    }

    /**
     * percentage and podcastTitle feed the brand title, which takes the podcast title first and
     * the percentage second.
     */
    data class TopFanOfPodcastPage(
        override val backgroundRes: Int,
        override val isBrandPage: Boolean,
        override val imagesUrls: List<String>,
        override val brandTitle: BrandRes,
        override val previewText: Int,
        val percentage: Int,
        val podcastTitle: String,
    ) : ImagesPage(imagesUrls.size) {
        val topPercentage get() = percentage
        val topPodcastTitle get() = podcastTitle
    }
}
