/*
 * Holds a GraphQL object type descriptor for FeatureToggles, built from its name.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType


abstract class FeatureToggles {
  companion object {
    val featureToggles = ObjectType.Builder("FeatureToggles")
        .build()
  }
}
