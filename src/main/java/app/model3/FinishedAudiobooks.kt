/*
 * Holds a GraphQL object type descriptor for FinishedAudiobooks, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class FinishedAudiobooks {
  companion object {
    val finishedAudiobooks = ObjectType.Builder("FinishedAudiobooks")
        .build()
  }
}
