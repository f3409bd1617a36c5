/*
 * Provides the Comment object type descriptor from a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class CommentType
{
    companion object
    {
        val type = ObjectType.Builder("Comment")
            .build()
    }
}
