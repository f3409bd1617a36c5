/*
 * Holds one podcast's home feed fields and converts them between a GraphQL fragment, a React
 * Native ReadableMap and a WritableMap. Both readers build the nested user stats, images and
 * features status objects inline, and toWritableMap writes them back as nested maps under the same
 * keys. Enums are written by their value property. Only podcastType is read back by value first;
 * podcastSource and badge go through valueOf, so a written value reads back only where it equals
 * the constant name.
 */
package homefeed

import app.bridge.WritableMapConvertible
import app.bridge.getIntOrNull
import app.bridge.getStringOrNull
import app.di.throwNullError
import app.graphql.adapters5.PodcastFragment
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

data class PodcastBase(
  val authorName: String?,
  val followerCount: Int,
  val id: String,
  val title: String,
  val description: String,
  val podcastSource: ProductType?,
  val userStats: PodcastUserStats,
  val images: PodcastImages,
  val featuresStatus: PodcastFeaturesStatus,
  val podcastType: ShowFormat?,
) : WritableMapConvertible {
  companion object {
    /**
     * Placeholder with empty strings, zero followers and UNKNOWN for the nullable enum fields, so
     * a blank item never carries null enums.
     */
    val empty = PodcastBase(
      "",
      0,
      "",
      "",
      "",
      ProductType.UNKNOWN,
      PodcastUserStats.empty,
      PodcastImages.empty,
      PodcastFeaturesStatus.empty,
      ShowFormat.UNKNOWN,
    )

    /**
     * Each fragment enum maps to the local enum with the same constant name through valueOf, which
     * throws if the local enum has no such name; null enums stay null. followerCount goes through
     * toInt.
     */
    fun fromGraphqlFragment(graphqlFragment: PodcastFragment) = PodcastBase(
      graphqlFragment.authorName,
      graphqlFragment.followerCount.toInt(),
      graphqlFragment.id,
      graphqlFragment.title,
      graphqlFragment.description,
      graphqlFragment.podcastSource?.let { ProductType.valueOf(it.name) },
      PodcastUserStats(graphqlFragment.userStats.isFollowing),
      PodcastImages(graphqlFragment.images.coverImageUrl, graphqlFragment.images.mainColor),
      PodcastFeaturesStatus(graphqlFragment.featuresStatus.badge?.let { AccessLevel.valueOf(it.name) }),
      graphqlFragment.podcastType?.let { ShowFormat.valueOf(it.name) },
    )

    /**
     * Missing required keys throw through throwNullError, including images.coverImageUrl. A
     * missing userStats map falls back to not following. Enum strings must equal a constant name,
     * or valueOf throws; podcastType also accepts the value toWritableMap writes.
     */
    fun fromReadableMap(map: ReadableMap) = PodcastBase(
      map.getStringOrNull("authorName"),
      map.getIntOrNull("followerCount") ?: throwNullError(),
      map.getString("id") ?: throwNullError(),
      map.getString("title") ?: throwNullError(),
      map.getString("description") ?: throwNullError(),
      map.getStringOrNull("podcastSource")?.let { ProductType.valueOf(it) },
      PodcastUserStats(map.getMap("userStats")?.getBoolean("isFollowing") ?: false),
      PodcastImages(
        map.getMap("images")?.getString("coverImageUrl") ?: throwNullError(),
        map.getMap("images")?.getStringOrNull("mainColor"),
      ),
      PodcastFeaturesStatus(map.getMap("featuresStatus")?.let { it.getStringOrNull("badge")?.let { stringValue -> AccessLevel.valueOf(stringValue) } }),
      map.getStringOrNull("podcastType")?.let { s -> ShowFormat.values().firstOrNull { f -> f.value == s } ?: ShowFormat.valueOf(s) },
    )
  }

  /** The companion's readers under the names the home feed parser calls. */
  object Factory {
    fun fromFragment(graphqlFragment: PodcastFragment): PodcastBase = fromGraphqlFragment(graphqlFragment)

    fun fromMap(map: ReadableMap): PodcastBase = fromReadableMap(map)
  }

  /**
   * The three nested maps are always written, even when their inner fields are null. For example,
   * a null badge still gives featuresStatus {badge: null} rather than dropping the key.
   */
  override fun toWritableMap(): WritableMap {
    val bridgingMap = Arguments.createMap()

    bridgingMap.putString("authorName", authorName)
    bridgingMap.putInt("followerCount", followerCount)
    bridgingMap.putString("id", id)
    bridgingMap.putString("title", title)
    bridgingMap.putString("description", description)
    // Writes value rather than the constant name, and fromReadableMap reads this key back with
    // valueOf.
    bridgingMap.putString("podcastSource", podcastSource?.value)
    bridgingMap.putMap("userStats", Arguments.createMap().apply {
      putBoolean("isFollowing", userStats.isFollowing)
    })
    bridgingMap.putMap("images", Arguments.createMap().apply {
      putString("coverImageUrl", images.coverImageUrl)
      putString("mainColor", images.mainColor)
    })
    bridgingMap.putMap("featuresStatus", Arguments.createMap().apply {
      putString("badge", featuresStatus.badge?.value)
    })
    // The value written here is matched first by fromReadableMap, which falls back to the constant
    // name.
    bridgingMap.putString("podcastType", podcastType?.value)

    return bridgingMap
  }
}
