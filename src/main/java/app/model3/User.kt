/*
 * Holds a GraphQL object type descriptor for User, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class User {
  companion object {
    val user = ObjectType.Builder("User")
        .build()
  }
}
