/*
 * Converts the PodcastEpisode branch of a queue item between JSON and
 * GetPlayerQueueQuery.AsPodcastEpisode. fromJson reads __typename, rewinds, and passes the same
 * object to the private PodcastEpisodeFragmentAdapter. That adapter rewinds once more and lets
 * EpisodeFragmentAdapter2 read the whole object as podcastEpisodeGraphqlFragment. toJson writes
 * __typename and then the fragment's fields into the same object without opening a new one.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters5.EpisodeFragmentAdapter2
import app.queue2.GetPlayerQueueQuery

object PodcastEpisodeAdapter : Adapter<GetPlayerQueueQuery.AsPodcastEpisode> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPlayerQueueQuery.AsPodcastEpisode {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The loop above leaves the reader past __typename, so rewinding returns to the object's
        // first field and the fragment read starts from the complete object.
        reader.rewind()
        val fragments = PodcastEpisodeFragmentAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when the object carried no __typename.
        return GetPlayerQueueQuery.AsPodcastEpisode(
                typename!!,
                fragments
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerQueueQuery.AsPodcastEpisode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PodcastEpisodeFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object PodcastEpisodeFragmentAdapter : Adapter<GetPlayerQueueQuery.AsPodcastEpisode.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPlayerQueueQuery.AsPodcastEpisode.Fragments {
            // Rewinds again so the fragment read always begins at the object's first field,
            // whatever position the caller left the reader in.
            reader.rewind()
            val podcastEpisodeGraphqlFragment = EpisodeFragmentAdapter2.fromJson(reader, customScalarAdapters)
            return GetPlayerQueueQuery.AsPodcastEpisode.Fragments(
                    podcastEpisodeGraphqlFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPlayerQueueQuery.AsPodcastEpisode.Fragments
        ) {
            EpisodeFragmentAdapter2.toJson(writer, customScalarAdapters,
                    value.podcastEpisodeGraphqlFragment)
        }
    }
}
