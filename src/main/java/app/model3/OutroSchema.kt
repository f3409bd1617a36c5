/*
 * Exposes an Apollo ObjectType for Outro, which is one member of ReflectUnion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class OutroSchema {
  companion object {
    val schema: ObjectType = ObjectType.Builder("Outro")
      .build()
  }
}
