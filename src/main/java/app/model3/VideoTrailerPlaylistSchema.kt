/*
 * Exposes, through its companion, an Apollo ObjectType for the VideoTrailerPlaylist GraphQL type.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class VideoTrailerPlaylistSchema {
  companion object {
    val schema: ObjectType = ObjectType.Builder("VideoTrailerPlaylist")
      .build()
  }
}
