/*
 * Exposes an Apollo ObjectType for Audiobook, which both resource unions list as a member.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class AudiobookSchema {
  companion object {
    val schema: ObjectType = ObjectType.Builder("Audiobook")
      .build()
  }
}
