/*
 * Exposes an Apollo ObjectType for CreatorGreeting, which is one member of ReflectUnion.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

@Suppress("UNUSED_PARAMETER", "unused")
abstract class CreatorGreetingSchema {
  companion object {
    val schema: ObjectType = ObjectType.Builder("CreatorGreeting")
      .build()
  }
}
