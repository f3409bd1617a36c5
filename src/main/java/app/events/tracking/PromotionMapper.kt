package app.events.tracking

import app.graphql.schema.BigBoldBetBannerDto
import app.homefeed3.HomeFeedQuery
import homefeed.PodcastBase

/** Maps the home feed's regional promotion to the big banner's data. */
object PromotionMapper {
    /** No promotion, or one without a podcast to open, gives the empty banner, which is not shown. */
    fun mapPromotion(promotion: HomeFeedQuery.PromotionByRegion?): BigBoldBetBannerDto {
        val podcast = promotion?.podcast ?: return BigBoldBetBannerDto.empty
        return BigBoldBetBannerDto(
            title = promotion.title,
            description = promotion.description,
            bannerArtworkUrl = promotion.bannerArtworkUrl,
            colorTheme = promotion.colorTheme,
            gradientColor = promotion.backgroundColor,
            podcast = PodcastBase.fromGraphqlFragment(podcast.fragments.podcastFragment),
        )
    }
}
