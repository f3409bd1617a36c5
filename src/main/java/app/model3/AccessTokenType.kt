/*
 * Holds the AccessToken object type descriptor in a static companion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class AccessTokenType
{
    companion object
    {
        val type = ObjectType.Builder("AccessToken")
            .build()
    }
}
