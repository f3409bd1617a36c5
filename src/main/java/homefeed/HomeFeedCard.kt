/*
 * Wraps a home feed card DTO in a view-level card whose fields are split into style, header,
 * content and metadata groups, while the DTO itself is kept alongside them. The companion either
 * builds a card from a DTO or hands out one shared empty card. The metadata tracking id, the
 * impression id and the tracking parameters are all read from the wrapped DTO.
 */
package homefeed

import app.graphql.schema.DetailsProvider
import app.impression2.BaseCardItem
import feed.card.HomeFeedCard as HomeFeedCardDto
import com.pelmerel.app.designsystem.ThemeMode

/**
 * Data class equality compares the DTO and every group. composeKey defaults to id, and both
 * tracking ids default to values read from dto.
 */
data class HomeFeedCard(
    val dto: HomeFeedCardDto,
    val id: String,
    val style: HomeFeedCardStyle,
    val header: HomeFeedCardHeader,
    val content: HomeFeedCardContent,
    val metadata: HomeFeedCardMetadata,
    override val composeKey: Any = id,
    override val metadataTrackingId: String? = dto.metadataTrackingId,
    override val impressionEventId: String = dto.id,
) : BaseCardItem(), DetailsProvider  {

    companion object {
        /**
         * Same result as fromDto.
         */
        fun from(dto: HomeFeedCardDto) = fromDto(dto)

        /**
         * Copies DTO fields without checks. Only the colour theme is converted, through
         * ThemeMode.fromValue; the context type, items and assets pass through as the DTO gives
         * them.
         */
        fun fromDto(dto: HomeFeedCardDto) = HomeFeedCard(
            dto = dto,
            id = dto.id,
            style = HomeFeedCardStyle(
                renderingStyle = dto.renderingStyle,
                theme = ThemeMode.fromValue(dto.colorTheme),
                backgroundColor = dto.backgroundColor,
            ),
            header = HomeFeedCardHeader(
                contextType = dto.contextType,
                text = dto.contextText,
                supportingTextResource = dto.contextResource,
            ),
            content = HomeFeedCardContent(
                items = dto.items,
                itemAssets = dto.assets,
                title = dto.title,
                description = dto.description,
            ),
            metadata = HomeFeedCardMetadata(
                dto.isCurated,
            ),
        )


        /**
         * A single instance, created once with the companion: blank id and text, UNKNOWN style and
         * theme, no background, CURATED context, no items or assets, and not curated.
         */
        val empty = HomeFeedCard(
            dto = HomeFeedCardDto.getDefault(),
            id = "",
            style = HomeFeedCardStyle(
                renderingStyle = HomeFeedRenderingStyle.UNKNOWN,
                theme = ThemeMode.UNKNOWN,
                backgroundColor = null,
            ),
            header = HomeFeedCardHeader(
                contextType = ContextType.CURATED,
                text = "",
                supportingTextResource = HomeFeedContextResource.empty,
            ),
            content = HomeFeedCardContent(
                items = emptyList(),
                itemAssets = emptyList(),
                title = null,
                description = null,
            ),
            metadata = HomeFeedCardMetadata(
                false,
            ),
        )


    }
    /**
     * Recomputed from the DTO on every read, not cached.
     */
    override val trackingParams: Map<String, Any?>
        get() = dto.toTrackingMap()
}

/**
 * Returns the same shared empty instance on every call, never a fresh card.
 */
fun HomeFeedCard.Companion.emptyCard(): HomeFeedCard{
    return HomeFeedCard.empty
}
