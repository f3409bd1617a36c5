/*
 * Declares the RecallUnion descriptor over the NewsEpisode, NewEpisodeForYou and RecentAudiobook
 * object types, read from their companions.
 */
package app.model3

import com.apollographql.apollo3.api.UnionType

abstract class RecallUnionType
{
    companion object
    {
        val type = UnionType("RecallUnion", NewsEpisodeType.type, NewEpisodeForYouType.type, RecentAudiobookType.type)
    }
}
