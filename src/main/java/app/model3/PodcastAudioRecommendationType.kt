/*
 * Holds the schema descriptor for the GraphQL object type PodcastAudioRecommendation, built from
 * its name alone.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

public abstract class PodcastAudioRecommendationType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PodcastAudioRecommendation").build()
  }
}
