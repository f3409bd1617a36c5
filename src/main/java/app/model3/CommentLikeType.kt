/*
 * Holds the CommentLike object type descriptor as a companion value.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class CommentLikeType
{
    companion object
    {
        val type = ObjectType.Builder("CommentLike")
            .build()
    }
}
