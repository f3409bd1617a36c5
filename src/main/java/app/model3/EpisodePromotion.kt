/*
 * Exposes an Apollo object-type descriptor named EpisodePromotion that declares no fields.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

abstract class EpisodePromotion {
  companion object {
    val schema: ObjectType = ObjectType.Builder("EpisodePromotion")
        .build()
  }
}
