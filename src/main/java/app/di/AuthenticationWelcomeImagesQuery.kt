/*
 * Describes a GraphQL query that asks for the featured discovery collection for a given itemLimit
 * and keeps only the cover image URL of each item, which sits in a different place for each item
 * type. The Apollo runtime builds the request from document(), id(), name() and
 * serializeVariables(). It then turns the JSON reply into the nested classes below through
 * adapter(), while rootField() hands it the same selection tree in compiled form. The nested
 * classes share no state; each compares, hashes and prints itself field by field.
 */
package app.di

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import api.selections.DiscoveryFeaturedSelections
import app.graphql.adapters3.DiscoveryFeaturedCollectionAdapter
import app.graphql.adapters3.ItemLimitInputAdapter
import app.model3.Query

/**
 * itemLimit is a Double because the document declares $itemLimit as a non-null GraphQL Float. It
 * is the only variable, and the only field that equals and hashCode look at.
 */
class AuthenticationWelcomeImagesQuery(
    val itemLimit: Double
) : com.apollographql.apollo3.api.Query<AuthenticationWelcomeImagesQuery.Data> {

    companion object {
        /**
         * __typename is requested on every item so the reply can show which of the three inline
         * fragments applies. The dollar signs are escaped so that Kotlin keeps them as GraphQL
         * variable markers and does not read them as string templates.
         */
        val document = "query AuthenticationWelcomeImagesQuery(\$itemLimit: Float!) { discoveryFeaturedCollection(itemLimit: \$itemLimit) { items { __typename ... on Podcast { images { coverImageUrl } } ... on Audiobook { coverImage { url } } ... on PodcastEpisode { imageUrl } } } }"
    }

    /**
     * The operation id is a constant, so every instance reports the same id whatever its
     * itemLimit.
     */
    override fun id(): String {
        return "c881fbbfc13f8e978edc0ac87b5d114028734b7013bc3a46203124420bc96f10"
    }

    override fun name(): String {
        return "AuthenticationWelcomeImagesQuery"
    }

    override fun document(): String {
        return document
    }

    /**
     * The Data tree below is only filled in through DiscoveryFeaturedCollectionAdapter; this class
     * does no parsing itself.
     */
    override fun adapter(): Adapter<Data> {
        // Response adapter wrapped with the library's default options
        return DiscoveryFeaturedCollectionAdapter.obj()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes this query itself, not just itemLimit, to ItemLimitInputAdapter, which writes the
        // variables JSON.
        ItemLimitInputAdapter.toJson(writer, customScalarAdapters, this)
    }


    /**
     * Describes the reply as a field named data of the Query type, with child selections from
     * DiscoveryFeaturedSelections, so the document string and these selections describe one reply
     * in two forms.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            Query.query
        ).selections(
            DiscoveryFeaturedSelections.selections
        ).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AuthenticationWelcomeImagesQuery) {
            return false
        }

        // compareTo gives Double a total order, so 0.0 and -0.0 count as different limits and make
        // the queries unequal, while NaN counts as equal to NaN. Double.hashCode treats those
        // values the same way.
        if (this.itemLimit.compareTo(other.itemLimit) != 0) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Hashes only itemLimit, the single field equals checks, so equal queries always hash
        // alike.
        var result = itemLimit.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthenticationWelcomeImagesQuery(itemLimit=$itemLimit)"
    }

    /**
     * discoveryFeaturedCollection is a list, and list equality goes element by element in order,
     * so the same collections in another order make two Data values unequal.
     */
    class Data(
        val discoveryFeaturedCollection: List<DiscoveryFeaturedCollection>
    ) : com.apollographql.apollo3.api.Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            if (this.discoveryFeaturedCollection != other.discoveryFeaturedCollection) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = discoveryFeaturedCollection.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(discoveryFeaturedCollection=$discoveryFeaturedCollection)"
        }
    }

    /**
     * items keep the order in which they were parsed, and equality and hash follow that order.
     */
    class DiscoveryFeaturedCollection(
        val items: List<Item>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is DiscoveryFeaturedCollection) {
                return false
            }

            if (this.items != other.items) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = items.hashCode()
            return result
        }

        override fun toString(): String {
            return "DiscoveryFeaturedCollection(items=$items)"
        }
    }

    /**
     * typename holds the __typename the query requests, and each nullable as* field stands for one
     * inline fragment of the document.
     */
    class Item(
        val typename: String,
        val asPodcast: AsPodcast?,
        val asAudiobook: AsAudiobook?,
        val asPodcastEpisode: AsPodcastEpisode?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Item) {
                return false
            }

            if (this.typename != other.typename) {
                return false
            }
            if (this.asPodcast != other.asPodcast) {
                return false
            }
            if (this.asAudiobook != other.asAudiobook) {
                return false
            }
            if (this.asPodcastEpisode != other.asPodcastEpisode) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null fragment adds 0. With all three fragments null, the hash is
            // typename.hashCode() * 29791 (31 cubed), wrapping on Int overflow.
            result = result * 31 + (asPodcast?.hashCode() ?: 0)
            result = result * 31 + (asAudiobook?.hashCode() ?: 0)
            result = result * 31 + (asPodcastEpisode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Item(__typename=$typename, asPodcast=$asPodcast, asAudiobook=$asAudiobook, asPodcastEpisode=$asPodcastEpisode)"
        }
    }

    /**
     * Podcast fragment: the cover URL sits one level down, under images.coverImageUrl.
     */
    class AsPodcast(
        val typename: String,
        val images: Images
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is AsPodcast) {
                return false
            }

            if (this.typename != other.typename) {
                return false
            }
            if (this.images != other.images) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + images.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsPodcast(__typename=$typename, images=$images)"
        }
    }

    class Images(
        val coverImageUrl: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Images) {
                return false
            }

            if (this.coverImageUrl != other.coverImageUrl) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = coverImageUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "Images(coverImageUrl=$coverImageUrl)"
        }
    }

    /**
     * Audiobook fragment: the URL sits under coverImage.url, not under images as it does for
     * podcasts.
     */
    class AsAudiobook(
        val typename: String,
        val coverImage: CoverImage
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is AsAudiobook) {
                return false
            }

            if (this.typename != other.typename) {
                return false
            }
            if (this.coverImage != other.coverImage) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + coverImage.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsAudiobook(__typename=$typename, coverImage=$coverImage)"
        }
    }

    class CoverImage(
        val url: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is CoverImage) {
                return false
            }

            if (this.url != other.url) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            return result
        }

        override fun toString(): String {
            return "CoverImage(url=$url)"
        }
    }

    /**
     * Episode fragment: imageUrl is a plain string here, with no wrapper object.
     */
    class AsPodcastEpisode(
        val typename: String,
        val imageUrl: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is AsPodcastEpisode) {
                return false
            }

            if (this.typename != other.typename) {
                return false
            }
            if (this.imageUrl != other.imageUrl) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + imageUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsPodcastEpisode(__typename=$typename, imageUrl=$imageUrl)"
        }
    }
}
