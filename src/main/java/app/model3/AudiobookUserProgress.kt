/*
 * Holds a GraphQL object type descriptor for AudiobookUserProgress, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class AudiobookUserProgress {
  companion object {
    val audiobookUserProgress = ObjectType.Builder("AudiobookUserProgress")
        .build()
  }
}
