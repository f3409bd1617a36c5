/*
 * Converts the domain WrapUpPage list into ReflectPage UI models, each with a background drawable,
 * a brand flag and string resource ids. toUiItems dispatches on the subtype and keeps the input
 * order. The private converters choose text variants from the data, such as image count or
 * percentage, and otherwise pass values through. No resources are resolved here; only their ids
 * are chosen.
 */
package app.story

import com.pelmerel.R
import com.pelmerel.app.features.reflect.ui.ReflectPage

/**
 * The when has no else branch, so a new WrapUpPage subtype needs a converter here before this
 * compiles.
 */
fun List<WrapUpPage>.toUiItems(): List<ReflectPage> {
    return map {
        when (it) {
            is WrapUpPage.IntroPage -> it.toIntroItem()
            is WrapUpPage.MinutesSpentPodcast -> it.toMinutesSpentPodcastItem()
            is WrapUpPage.MinutesSpentAudiobooks -> it.toMinutesSpentAudiobookItem()
            is WrapUpPage.TopPodcasts -> it.toTopPodcastsItem()
            is WrapUpPage.FinishedAudiobooks -> it.toFinishedAudiobooksItem()
            is WrapUpPage.TopFanOfPodcast -> it.toTopExclusivePodcastItem()
            is WrapUpPage.OutroPage -> it.toOutroItem()
            is WrapUpPage.CreatorVideo -> it.toCreatorMessageItem()
        }
    }
}


/**
 * The intro and the creator video are the only pages marked as not brand pages. The intro title
 * depends on hasEnoughData, which is true when the feed had any items.
 */
private fun WrapUpPage.IntroPage.toIntroItem(): ReflectPage.IntroPage {
    val title: Int
    if (hasEnoughData) {
        title = R.string.featureReflect_introTitlePastThreshold
    } else {
        title = R.string.featureReflect_introTitleNoActivity
    }
    return ReflectPage.IntroPage(
        R.drawable.reflect_intro_outro_background,
        isBrandPage = false,
        brandTitle = R.string.reflect_brand_label,
        title = title,
    )
}

/**
 * Both minutes-spent converters share the heading resource and pass timeSpent through toInt. They
 * differ only in background and texts.
 */
private fun WrapUpPage.MinutesSpentAudiobooks.toMinutesSpentAudiobookItem(): ReflectPage.MinutesSpentAudiobooksPage {
    return ReflectPage.MinutesSpentAudiobooksPage(
        R.drawable.reflect_time_spent_audiobooks_background,
        isBrandPage = true,
        brandTitle = ReflectPage.BrandRes(
            R.string.reflect_brand_label,
            R.string.featureReflect_minSpentAbBrandTitle
        ),
        title = R.string.featureReflect_minSpentAbTitle,
        hoursSpentLabel = R.string.featureReflect_timeSpentHeading,
        timeSpent = timeSpent.toInt(),
    )
}

private fun WrapUpPage.MinutesSpentPodcast.toMinutesSpentPodcastItem(): ReflectPage.MinutesSpentPodcastPage {
    return ReflectPage.MinutesSpentPodcastPage(
        R.drawable.reflect_time_spent_podcasts_background,
        isBrandPage = true,
        brandTitle = ReflectPage.BrandRes(
            R.string.reflect_brand_label,
            R.string.featureReflect_minSpentPodBrandTitle
        ),
        title = R.string.featureReflect_minSpentPodTitle,
        hoursSpentLabel = R.string.featureReflect_timeSpentHeading,
        timeSpent = timeSpent.toInt(),
    )
}

private fun WrapUpPage.TopPodcasts.toTopPodcastsItem(): ReflectPage.TopPodcastsPage {
    val textRes: Int
    val brandTitleRes: Int
    // Three or more cover images select the texts for a top-three list. Fewer images use the
    // single-podcast texts, so two images still take the single variant.
    if (imagesUrls.size >= 3) {
        brandTitleRes = R.string.featureReflect_topPod3BrandTitle
        // Both text choices are plurals resources, which Android resolves with a quantity rather
        // than as plain strings.
        textRes = R.plurals.featureReflect_topPod3Text
    } else {
        brandTitleRes = R.string.featureReflect_topPodBrandTitle
        textRes = R.plurals.featureReflect_topPodText
    }
    return ReflectPage.TopPodcastsPage(
        R.drawable.reflect_top_podcasts_background,
        isBrandPage = true,
        imagesUrls = imagesUrls,
        brandTitle = ReflectPage.BrandRes(
            R.string.reflect_brand_label,
            brandTitleRes
        ),
        previewText = textRes,
        listeningTime = listeningTime.toInt(),
        podcastName = topPodcastTitle,
    )
}

private fun WrapUpPage.FinishedAudiobooks.toFinishedAudiobooksItem(): ReflectPage.FinishedAudiobooksPage {
    val textRes: Int
    val titleRes: Int
    // Texts come in three variants by cover count: three or more, exactly two, and anything else.
    // An empty list therefore also gets the one-audiobook texts.
    if (imagesUrls.size >= 3) {
        titleRes = R.string.featureReflect_finishAb3BrandTitle
        textRes = R.string.featureReflect_finishAb3Text
    } else if (imagesUrls.size == 2) {
        titleRes = R.string.featureReflect_finishAb2BrandTitle
        textRes = R.string.featureReflect_finishAb2Text
    } else {
        titleRes = R.string.featureReflect_finishAb1BrandTitle
        textRes = R.string.featureReflect_finishAb1Text
    }
    return ReflectPage.FinishedAudiobooksPage(
        R.drawable.reflect_finished_audiobooks_background,
        isBrandPage = true,
        imagesUrls = imagesUrls,
        brandTitle = ReflectPage.BrandRes(
            R.string.reflect_brand_label,
            titleRes
        ),
        previewText = textRes,
    )
}

private fun WrapUpPage.TopFanOfPodcast.toTopExclusivePodcastItem(): ReflectPage.TopFanOfPodcastPage {
    val percentageRes: Int
    // Buckets by whole percentage: 2 gives the top-2 text, 3 to 5 the top-5 text, and 6 to 100 the
    // top-10 text. Everything else falls to the top-1 text, including 0, 1, negatives and values
    // above 100. For example, 4 selects top-5 and 101 selects top-1.
    if (topPercentage.toInt() == 2) {
        percentageRes = R.string.featureReflect_top2pcentFanOfPodText
    } else if (topPercentage.toInt() in 3..5) {
        percentageRes = R.string.featureReflect_top5pcentFanOfPodText
    } else if (topPercentage.toInt() in 6..100) {
        percentageRes = R.string.featureReflect_top10pcentFanOfPodText
    } else {
        percentageRes = R.string.featureReflect_top1pcentFanOfPodText
    }
    return ReflectPage.TopFanOfPodcastPage(
        R.drawable.reflect_top_fan_of_podcast_background,
        isBrandPage = true,
        imagesUrls = imagesUrls,
        brandTitle = ReflectPage.BrandRes(
            R.string.reflect_brand_label,
            R.string.featureReflect_topFanOfPodBrandTitle
        ),
        previewText = percentageRes,
        percentage = topPercentage.toInt(),
        podcastTitle = title,
    )
}

/**
 * The outro page shows fixed resources only; the referral link held by WrapUpPage.OutroPage is not
 * passed into it.
 */
private fun WrapUpPage.OutroPage.toOutroItem(): ReflectPage.OutroPage {
    return ReflectPage.OutroPage(
        R.drawable.reflect_intro_outro_background,
        isBrandPage = true,
        brandTitle = R.string.featureReflect_outroPageHeading,
        title = R.string.featureReflect_outroPageTitle,
    )
}

private fun WrapUpPage.CreatorVideo.toCreatorMessageItem(): ReflectPage.CreatorVideoPage {
    // Reuses the top-fan background and carries the video fields over unchanged.
    return ReflectPage.CreatorVideoPage(
        R.drawable.reflect_top_fan_of_podcast_background,
        isBrandPage = false,
        videoUrl = this.videoUrl,
        thumbnailUrl = this.thumbnailUrl,
        duration = this.duration,
    )
}
