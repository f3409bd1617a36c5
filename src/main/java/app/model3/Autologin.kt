/*
 * Holds a GraphQL object type descriptor for Autologin, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class Autologin {
  companion object {
    val autologin = ObjectType.Builder("Autologin")
        .build()
  }
}
