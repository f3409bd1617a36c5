/*
 * Holds the typed result of a home feed card fragment as nested immutable data classes, and
 * implements Apollo's Fragment.Data so it can serve as fragment data. Each polymorphic GraphQL
 * field is a wrapper with __typename plus one nullable field per concrete shape: ContextResource
 * for the card's context, Item for each entry and Asset for each asset. A reader tests these
 * as-fields for null to find which shape is present. Shared nested fragments are reached through
 * the Fragments holders inside AsAudiobook1, AsPodcast1 and AsPodcastEpisode1.
 */
package app.graphql.adapters5

import app.model3.PodcastType
import com.apollographql.apollo3.api.Fragment

/**
 * The nullable card fields may be absent, while assets and items are non-null lists that can still
 * be empty.
 */
data class HomeFeedCardBase(
    val cardName: String,
    val contextType: String,
    val contextText: String?,
    val renderingStyle: String,
    val title: String?,
    val description: String?,
    val backgroundColor: String?,
    val colorTheme: String?,
    val curated: Boolean,
    val itemsCount: Double?,
    val metadataTrackingId: String?,
    val assets: List<Asset>,
    val contextResource: ContextResource?,
    val items: List<Item>
) : Fragment.Data {
    data class AsAudiobook(
        val __typename: String,
        val id: String,
        val title: String
    )

    /**
     * This is the fuller audiobook shape carried by Item, whereas AsAudiobook only names a context
     * resource by id and title.
     */
    data class AsAudiobook1(
        val __typename: String,
        val coverImage: CoverImage,
        val audiobookCategories: List<AudiobookCategory>,
        val sticker: AudiobookSticker,
        val fragments: AudiobookFragments
    ) {
        /**
         * Holds the shared audiobook fragment data for this item next to the fields selected
         * directly.
         */
        data class AudiobookFragments(
            val audiobookGraphqlFragment: AudiobookFragment
        )
    }

    /**
     * Only url is required here, so code that orders or colours assets must cope with a null index
     * or mainColor.
     */
    data class AsCardImageAsset(
        val __typename: String,
        val index: Double?,
        val mainColor: String?,
        val url: String
    )

    data class AsPodcast(
        val __typename: String,
        val id: String,
        val title: String
    )

    /**
     * This is the podcast shape carried by Item; podcastType may be null even though sticker and
     * categories are always present.
     */
    data class AsPodcast1(
        val __typename: String,
        val podcastCategories: List<PodcastCategory>,
        val podcastType: PodcastType?,
        val sticker: PodcastSticker,
        val fragments: PodcastFragments
    ) {
        data class PodcastFragments(
            val podcastFragment: PodcastFragment
        )
    }

    data class AsPodcastEpisode(
        val __typename: String,
        val id: String,
        val title: String,
        val podcastId: String
    )

    /**
     * episodeCategories is nullable, unlike the category lists on the audiobook and podcast
     * shapes.
     */
    data class AsPodcastEpisode1(
        val __typename: String,
        val image: Image,
        val episodeCategories: List<EpisodeCategory>?,
        val isBookmarked: Boolean,
        val fragments: EpisodeFragments
    ) {
        data class EpisodeFragments(
            val episodeBase: EpisodeBase
        )
    }

    /**
     * An asset of another concrete type leaves asCardImageAsset null, and only __typename then
     * tells what it was.
     */
    data class Asset(
        val __typename: String,
        val asCardImageAsset: AsCardImageAsset?
    )

    data class AudiobookCategory(
        val id: String,
        val localizedTitle: String
    )

    data class ContextResource(
        val __typename: String,
        val asAudiobook: AsAudiobook?,
        val asPodcast: AsPodcast?,
        val asPodcastEpisode: AsPodcastEpisode?
    )

    data class CoverImage(
        val url: String,
        val mainColor: String,
        val imageSize: ImageSize
    )

    data class EpisodeCategory(
        val id: String,
        val localizedTitle: String
    )

    data class Image(
        val mainColor: String?
    )

    /**
     * Width and height are Doubles, so callers convert them before using them as integer pixel
     * sizes.
     */
    data class ImageSize(
        val width: Double,
        val height: Double
    )

    data class Item(
        val __typename: String,
        val asPodcastEpisode1: AsPodcastEpisode1?,
        val asAudiobook1: AsAudiobook1?,
        val asPodcast1: AsPodcast1?
    ) {
        // The names the home feed parser reads; plain vals, so a null check smart-casts them.
        val asPodcastEpisode: AsPodcastEpisode1? = asPodcastEpisode1
        val asAudiobook: AsAudiobook1? = asAudiobook1
        val asPodcast: AsPodcast1? = asPodcast1
    }

    data class PodcastCategory(
        val id: String,
        val localizedTitle: String
    )

    data class AudiobookSticker(
        val trending: Boolean
    )

    /**
     * Same shape as AudiobookSticker but a distinct type, so the two are not interchangeable.
     */
    data class PodcastSticker(
        val trending: Boolean
    )
}
