/*
 * Holds a GraphQL object type descriptor for AudiobookSticker, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class AudiobookSticker {
  companion object {
    val audiobookSticker = ObjectType.Builder("AudiobookSticker")
        .build()
  }
}
