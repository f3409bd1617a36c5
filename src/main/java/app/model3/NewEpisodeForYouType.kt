/*
 * Holds the NewEpisodeForYou object type descriptor, which RecallUnion lists as a member.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class NewEpisodeForYouType
{
    companion object
    {
        val type = ObjectType.Builder("NewEpisodeForYou")
            .build()
    }
}
