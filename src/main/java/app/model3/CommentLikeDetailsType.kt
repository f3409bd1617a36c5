/*
 * Keeps the CommentLikeDetails object type descriptor in a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class CommentLikeDetailsType
{
    companion object
    {
        val type = ObjectType.Builder("CommentLikeDetails")
            .build()
    }
}
