/*
 * Provides the Mutation root object type descriptor from a companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class MutationType
{
    companion object
    {
        val type = ObjectType.Builder("Mutation")
            .build()
    }
}
