/*
 * Defines a GraphQL query with no variables that fetches the discovery feed for a car's third tab
 * and describes the typed result it is read into. Apollo takes the query text, operation id,
 * adapter and root field from the overrides, then sends the query and parses the response into
 * Data. Each discovery entry is either a PlaylistGroup, which holds groups of items, or a
 * UnifiedPlaylist, which holds a flat list of items. Items at either level are podcasts,
 * audiobooks or podcast episodes. The typealiases and PodcastMixVariantItem expose these shapes
 * under the names the discover mapper uses.
 */
package app.car2

import app.graphql.adapter3.ItemListAdapter
import app.graphql.adapters5.AudiobookFragment
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragment
import app.graphql.selections.DiscoverySelections
import app.model3.PodcastType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CarThirdTabQuery : Query<CarThirdTabQuery.Data> {
    companion object {
        /**
         * The root field is aliased as items, so that is the response key, matching Data.items.
         * Fragment fields carry audiobook and episode aliases, so their response keys are names
         * such as audiobookId rather than id. CarPodcastEpisodeGraphqlFragment spreads
         * PodcastEpisodeGraphqlFragment, so all three fragment definitions must stay in the text,
         * since GraphQL rejects a spread whose fragment is undefined.
         */
        fun queryText(): String =
            "query CarThirdTabQuery { items: discovery { __typename ... on PlaylistGroup { trackId title items { groupId id title items { __typename ... on Podcast { id title coverImageUrl podcastType authorName } ... on Audiobook { __typename ...AudiobookGraphqlFragment } ... on PodcastEpisode { __typename ...CarPodcastEpisodeGraphqlFragment } } } } ... on UnifiedPlaylist { trackId title items { __typename ... on Podcast { id title coverImageUrl podcastType authorName } ... on Audiobook { __typename ...AudiobookGraphqlFragment } ... on PodcastEpisode { __typename ...CarPodcastEpisodeGraphqlFragment } } } } }  fragment AudiobookGraphqlFragment on Audiobook { audiobookAudio: audio { url hlsUrl duration } audiobookId: id audiobookUserState: userState { isAddedToLibrary userProgress { progress listenTime lastListenDatetime } } audiobookTitle: title audiobookCoverImage: coverImage { url mainColor } audiobookArtworkImage: artworkImage { url } audiobookAuthorNames: authorNames audiobookDescription: description audiobookAccessLevel: accessLevel }  fragment PodcastEpisodeGraphqlFragment on PodcastEpisode { episodeId: id episodeImageUrl: imageUrl episodeTitle: title episodeArtist: artist episodePodcastId: podcastId episodeStreamMedia: streamMedia { duration imageUrl type url } episodeAudio: audio { url hlsUrl duration } episodeUserProgress: userProgress { progress listenTime lastListenDatetime } episodeThumbnailUrl: thumbnailUrl episodeIntroDuration: introDuration episodeDescription: description episodeDatetime: datetime episodeEvergreen: evergreen episodePodcastName: podcastName episodeAccessLevel: accessLevel episodePremiumBadge: premiumBadge }  fragment CarPodcastEpisodeGraphqlFragment on PodcastEpisode { __typename isNew ...PodcastEpisodeGraphqlFragment }"
    }

    override fun document(): String = queryText()
    override fun name(): String = "CarThirdTabQuery"
    /**
     * A fixed operation id returned alongside queryText; it is paired with that exact text.
     */
    override fun id(): String = "a4447b9153f5c9656bda50124cb7345936e6f6f5221687555feea6875d92e9dc"
    /**
     * Writes nothing, because the operation declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    override fun adapter(): Adapter<Data> = ItemListAdapter.obj()
    /**
     * Describes the root as the data field on the Query type with the discovery selections; these
     * selections describe the same shape as the query text.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder("data", app.model3.Query.query)
            .selections(DiscoverySelections.INSTANCE.discoveryFields)
            .build()

    /**
     * With no variables, every instance asks for the same thing, so any two instances are equal
     * and null or other classes are not.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == CarThirdTabQuery::class

    /**
     * A constant per class, so equal instances always hash alike.
     */
    override fun hashCode(): Int = CarThirdTabQuery::class.hashCode()

    data class Data(
        val items: List<Item3>,
    ) : Query.Data

    /**
     * The asPlaylistGroup and asUnifiedPlaylist fields correspond to the two on-type branches of
     * the discovery selection.
     */
    data class Item3(
        val __typename: String,
        val asPlaylistGroup: AsPlaylistGroup?,
        val asUnifiedPlaylist: AsUnifiedPlaylist?,
    )

    data class AsPlaylistGroup(
        val __typename: String,
        val trackId: String,
        val title: String,
        val items: List<Item>,
    )

    /**
     * An inner group of a PlaylistGroup; its items carry the same three-way podcast, audiobook and
     * episode choice as a unified playlist's items.
     */
    data class Item(
        val groupId: String,
        val id: String,
        val title: String,
        val items: List<Item1>,
    )

    data class AsUnifiedPlaylist(
        val __typename: String,
        val trackId: String,
        val title: String,
        val items: List<Item2>,
    )

    /**
     * Item1 belongs under PlaylistGroup groups and Item2 under UnifiedPlaylist, since the same
     * selection appears under two parents with identical fields.
     */
    data class Item1(
        val __typename: String,
        val asPodcast: AsPodcast?,
        val asAudiobook: AsAudiobook?,
        val asPodcastEpisode: AsPodcastEpisode?,
    )

    data class Item2(
        val __typename: String,
        val asPodcast1: AsPodcast1?,
        val asAudiobook1: AsAudiobook1?,
        val asPodcastEpisode1: AsPodcastEpisode1?,
    )

    /**
     * authorName defaults to null, so a value can be built without it even though the query
     * selects it.
     */
    data class AsPodcast(
        val __typename: String,
        val id: String,
        val title: String,
        val coverImageUrl: String,
        val podcastType: PodcastType?,
        val authorName: String? = null,
    )

    data class AsPodcast1(
        val __typename: String,
        val id: String,
        val title: String,
        val coverImageUrl: String,
        val podcastType: PodcastType?,
        val authorName: String? = null,
    )

    /**
     * The audiobook fields are reached through fragments.audiobookGraphqlFragment rather than
     * directly on this class.
     */
    data class AsAudiobook(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val audiobookGraphqlFragment: AudiobookFragment,
        )
    }

    data class AsAudiobook1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val audiobookGraphqlFragment: AudiobookFragment,
        )
    }

    /**
     * The episode fields, including isNew, are reached through
     * fragments.carPodcastEpisodeGraphqlFragment.
     */
    data class AsPodcastEpisode(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val carPodcastEpisodeGraphqlFragment: CarPodcastEpisodeGraphqlFragment,
        )
    }

    data class AsPodcastEpisode1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val carPodcastEpisodeGraphqlFragment: CarPodcastEpisodeGraphqlFragment,
        )
    }

    // The names the car's discover mapper (app.discover.mapping.DiscoverItemMapper) reads this query's shapes under.
    typealias CarThirdTabData = Data
    typealias PlaylistGroupItem = Item
    /**
     * Entries of a playlist group's inner items; Item2 has no alias and is wrapped below instead.
     */
    typealias PodcastMixItem = Item1

    /** A unified playlist's row; its variants are stored, so the mapper's null checks smart-cast. */
    data class PodcastMixVariantItem(val row: Item2) {
        /**
         * Each variant is read once from the row at construction; Item2's fields are vals, so
         * these stay in step with the row.
         */
        val asPodcastVariant = row.asPodcast1
        val asAudiobookVariant = row.asAudiobook1
        val asPodcastEpisodeVariant = row.asPodcastEpisode1
    }
}
