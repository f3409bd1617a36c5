/*
 * Holds the UserSegment object type descriptor in a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class UserSegmentType
{
    companion object
    {
        val type = ObjectType.Builder("UserSegment")
            .build()
    }
}
