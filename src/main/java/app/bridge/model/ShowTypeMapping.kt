/*
 * Converts between the GraphQL PodcastType and ShowType through their raw string values.
 */
package app.bridge.model

import app.model3.PodcastType

fun PodcastType.toShowType(): ShowType {
  return ShowType.fromValue(rawValue)
}

fun ShowType.toGraphQlType(): PodcastType = PodcastType.fromRawValue(value)
