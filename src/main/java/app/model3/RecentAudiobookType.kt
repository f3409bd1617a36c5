/*
 * Holds the RecentAudiobook object type descriptor, which RecallUnion lists as a member.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class RecentAudiobookType
{
    companion object
    {
        val type = ObjectType.Builder("RecentAudiobook")
            .build()
    }
}
