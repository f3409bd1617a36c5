/*
 * Keeps the PodcastEpisodeAudio object type descriptor in a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class PodcastEpisodeAudioType
{
    companion object
    {
        val type = ObjectType.Builder("PodcastEpisodeAudio")
            .build()
    }
}
