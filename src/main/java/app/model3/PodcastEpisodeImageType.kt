/*
 * Keeps the PodcastEpisodeImage object type descriptor in a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class PodcastEpisodeImageType
{
    companion object
    {
        val type = ObjectType.Builder("PodcastEpisodeImage")
            .build()
    }
}
