/*
 * Turns a home feed query result into a HomeFeedDto, handing the discovery, recall and promotion
 * parts to their own mappers; a null next cursor becomes an empty string.
 */
package app.discover

import app.events.tracking.PromotionMapper
import app.graphql.schema.HomeFeedDto
import app.homefeed.HomeFeedParser
import app.homefeed3.HomeFeedQuery
import app.recall2.RecallListMapper

object RewardsDtoMapper {
    fun mapToRewardsModel(data: HomeFeedQuery.Data): HomeFeedDto {
        return HomeFeedDto(
            data.personalisedDiscovery.nextCursor ?: "",
            HomeFeedParser.parseDiscovery(data.personalisedDiscovery),
            RecallListMapper.mapRecallResponse(data.recall),
            PromotionMapper.mapPromotion(data.promotionByRegion)
        )
    }
}
