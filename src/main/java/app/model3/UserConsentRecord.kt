/*
 * Holds a GraphQL object type descriptor for UserConsentRecord, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class UserConsentRecord {
  companion object {
    val userConsentRecord = ObjectType.Builder("UserConsentRecord")
        .build()
  }
}
