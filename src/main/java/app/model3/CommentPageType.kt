/*
 * Holds the CommentPage object type descriptor as a companion value.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class CommentPageType
{
    companion object
    {
        val type = ObjectType.Builder("CommentPage")
            .build()
    }
}
