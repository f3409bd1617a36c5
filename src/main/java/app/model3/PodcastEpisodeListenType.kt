/*
 * Provides the PodcastEpisodeListen object type descriptor from a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class PodcastEpisodeListenType
{
    companion object
    {
        val type = ObjectType.Builder("PodcastEpisodeListen")
            .build()
    }
}
