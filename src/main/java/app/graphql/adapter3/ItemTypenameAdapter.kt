package app.graphql.adapter3

import app.car2.CarSecondTabQuery
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragmentAdapter
import f9.b_2
import f9.d_2
import f9.w_2
import j9.f_2
import j9.g_2

/**
 * A saved episode is __typename plus the episode fragment, whose fields sit in the same object.
 */
object ItemTypenameAdapter : b_2<CarSecondTabQuery.SavedEpisode> {
    private val keys = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: w_2): CarSecondTabQuery.SavedEpisode {
        var typename: String? = null

        while (true) {
            when (reader.B1(keys)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the fragment is read from the start of the object
        reader.n()
        // This must come after the typename loop. That loop has already consumed the object's
        // fields, and the fragment adapter reads the same object again.
        val fragment = ItemFragmentAdapter.a(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException here, after the fragment has already
        // been read.
        return CarSecondTabQuery.SavedEpisode(
            typename = typename!!,
            fragments = fragment,
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: CarSecondTabQuery.SavedEpisode) {
        writer.C0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // No field name is written first, so the fragment's fields go straight into the same
        // object after __typename.
        ItemFragmentAdapter.b(writer, customScalarAdapters, value.fragments)
    }

    private object ItemFragmentAdapter : b_2<CarSecondTabQuery.SavedEpisode.Fragments> {
        override fun a(reader: f_2, customScalarAdapters: w_2): CarSecondTabQuery.SavedEpisode.Fragments {
            // It rewinds again itself, so the fragment read starts at the object's beginning
            // whether or not the caller already rewound.
            reader.n()
            val carPodcastEpisodeGraphqlFragment = CarPodcastEpisodeGraphqlFragmentAdapter.a(reader, customScalarAdapters)
            return CarSecondTabQuery.SavedEpisode.Fragments(carPodcastEpisodeGraphqlFragment = carPodcastEpisodeGraphqlFragment)
        }

        override fun b(writer: g_2, customScalarAdapters: w_2, value: CarSecondTabQuery.SavedEpisode.Fragments) {
            CarPodcastEpisodeGraphqlFragmentAdapter.b(writer, customScalarAdapters, value.carPodcastEpisodeGraphqlFragment)
        }
    }
}
