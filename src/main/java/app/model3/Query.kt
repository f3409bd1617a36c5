/*
 * Holds a GraphQL object type descriptor for Query, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class Query {
  companion object {
    val query = ObjectType.Builder("Query")
        .build()
  }
}
