/*
 * Exposes the Recall object type descriptor through a companion value.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class RecallType
{
    companion object
    {
        val type = ObjectType.Builder("Recall")
            .build()
    }
}
