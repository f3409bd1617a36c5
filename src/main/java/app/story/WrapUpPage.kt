/*
 * Pages of the wrap-up story as a closed hierarchy, so a `when` over WrapUpPage can cover every
 * case without an else branch. MinutesSpent and ImagesSummary group page types that share one kind
 * of value, which the subclass passes up to its parent.
 */
package app.story

sealed class WrapUpPage {
    data class IntroPage(val hasEnoughData: Boolean) : WrapUpPage()
    /**
     * The parent keeps timeSpent private, so callers read it through the subclass's public
     * property.
     */
    sealed class MinutesSpent(private val timeSpent: Double) : WrapUpPage()
    data class MinutesSpentPodcast(val timeSpent: Double) : MinutesSpent(timeSpent)
    data class MinutesSpentAudiobooks(val timeSpent: Double) : MinutesSpent(timeSpent)
    /**
     * As with MinutesSpent, the image list is reachable only through each subclass's own
     * imagesUrls.
     */
    sealed class ImagesSummary(private val imagesUrls: List<String>) : WrapUpPage()
    data class FinishedAudiobooks(val imagesUrls: List<String>) : ImagesSummary(imagesUrls)
    data class TopPodcasts(
        val topPodcastTitle: String,
        val imagesUrls: List<String>,
        val listeningTime: Double
    ) : ImagesSummary(imagesUrls)

    data class TopFanOfPodcast(
        val imagesUrls: List<String>,
        val title: String,
        val topPercentage: Double
    ) : ImagesSummary(imagesUrls)

    data class CreatorVideo(
        val videoUrl: String,
        val thumbnailUrl: String,
        val duration: Int
    ) : WrapUpPage()

    /**
     * Last page, carrying the referral link.
     */
    data class OutroPage(val referralLink: String) : WrapUpPage()
}
