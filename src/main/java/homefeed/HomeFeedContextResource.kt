/*
 * Identifies the content a home-feed card points to. It is built either from a bridge ReadableMap
 * or from a GraphQL context fragment, and written back to a bridge map. The GraphQL path takes the
 * first concrete type that is present and otherwise returns the shared empty instance.
 */
package homefeed

import app.bridge.WritableMapConvertible
import app.bridge.getStringOrNull
import app.graphql.adapters5.HomeFeedCardBase
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

data class HomeFeedContextResource(
    val typename: String,
    val id: String,
    val title: String,
    val parentId: String?
) : WritableMapConvertible {

    /**
     * Maps each resource kind to its typename string; EPISODE maps to "PodcastEpisode".
     */
    enum class ResourceType(val value: String) {
        AUDIOBOOK("Audiobook"),
        EPISODE("PodcastEpisode"),
        PODCAST("Podcast"),
    }

    /**
     * typename is not written, so reading this map back with fromReadableMap gives an empty
     * typename.
     */
    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putString("id", id)
        map.putString("title", title)
        map.putString("parentId", parentId)
        return map
    }

    companion object {
        /**
         * All fields, parentId included, are empty strings here, whereas fromFragment gives
         * podcasts and audiobooks a null parentId.
         */
        val empty = HomeFeedContextResource("", "", "", "")

        /**
         * Missing keys become empty strings, so parentId is never null on this path. For example,
         * a podcast map with no parentId gives parentId "".
         */
        fun fromReadableMap(input: ReadableMap): HomeFeedContextResource {
            return HomeFeedContextResource(
                typename = input.getStringOrNull("typename").orEmpty(),
                id = input.getStringOrNull("id").orEmpty(),
                title = input.getStringOrNull("title").orEmpty(),
                parentId = input.getStringOrNull("parentId").orEmpty()
            )
        }

        /**
         * empty(), fromMap and fromContextResource just return empty, fromReadableMap and
         * fromFragment.
         */
        fun empty(): HomeFeedContextResource = empty

        fun fromMap(input: ReadableMap): HomeFeedContextResource = fromReadableMap(input)

        fun fromContextResource(graphqlFragment: HomeFeedCardBase.ContextResource): HomeFeedContextResource =
            fromFragment(graphqlFragment)

        fun fromFragment(graphqlFragment: HomeFeedCardBase.ContextResource): HomeFeedContextResource {
            return when {
                // Checked in the order episode, podcast, audiobook. Only episodes get a parentId,
                // which is taken from podcastId.
                graphqlFragment.asPodcastEpisode != null -> graphqlFragment.asPodcastEpisode!!.let {
                    HomeFeedContextResource(
                        typename = it.__typename,
                        id = it.id,
                        title = it.title,
                        parentId = it.podcastId
                    )
                }

                graphqlFragment.asPodcast != null -> graphqlFragment.asPodcast!!.let {
                    HomeFeedContextResource(
                        typename = it.__typename,
                        id = it.id,
                        title = it.title,
                        parentId = null
                    )
                }

                graphqlFragment.asAudiobook != null -> graphqlFragment.asAudiobook!!.let {
                    HomeFeedContextResource(
                        typename = it.__typename,
                        id = it.id,
                        title = it.title,
                        parentId = null
                    )
                }

                else -> empty
            }
        }
    }
}
