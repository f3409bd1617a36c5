/*
 * Holds a GraphQL object type descriptor for AudiobookUserState, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class AudiobookUserState {
  companion object {
    val audiobookUserState = ObjectType.Builder("AudiobookUserState")
        .build()
  }
}
