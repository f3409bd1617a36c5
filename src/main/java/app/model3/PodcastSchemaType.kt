/*
 * Holds the descriptor for the GraphQL object type named Podcast, which differs from this class
 * name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

public abstract class PodcastSchemaType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Podcast").build()
  }
}
