package com.pelmerel.app.features.reflect.ui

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

    data class CreatorVideo(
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

    data class MinutesSpentPodcast(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        override val brandRes: BrandRes,
        override val titleRes: Int,
        override val headingRes: Int,
        override val timeSpent: Int,
    ) : MinutesSpentPage()

    data class MinutesSpentAudiobooks(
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

    data class FinishedAudiobooks(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        override val imagesUrls: List<String>,
        override val brandRes: ReflectPage.BrandRes,
        override val textRes: Int,
    ) : ImagesPage(imagesUrls.size)

    data class TopPodcasts(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        override val imagesUrls: List<String>,
        override val brandRes: BrandRes,
        override val textRes: Int,
        val listeningTime: Int,
        val topPodcastTitle: String,
    ) : ImagesPage(imagesUrls.size)

    data class TopFanOfPodcast(
        override val backgroundRes: Int,
        override val shareable: Boolean,
        override val imagesUrls: List<String>,
        override val brandRes: BrandRes,
        override val textRes: Int,
        val topPercentage: Int,
        val topPodcastTitle: String,
    ) : ImagesPage(imagesUrls.size)
}
