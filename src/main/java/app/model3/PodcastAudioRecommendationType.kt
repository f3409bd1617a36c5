package app.model3

import graphql.ObjectType

public abstract class PodcastAudioRecommendationType {
  public companion object {
    /**
     * Declares the PodcastAudioRecommendation name only; no fields are added.
     */
    public val type: ObjectType = ObjectType.Builder("PodcastAudioRecommendation").build()
  }
}
