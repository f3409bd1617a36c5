/*
 * Holds the NewsEpisodeSegment object type descriptor in a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class NewsEpisodeSegmentType
{
    companion object
    {
        val type = ObjectType.Builder("NewsEpisodeSegment")
            .build()
    }
}
