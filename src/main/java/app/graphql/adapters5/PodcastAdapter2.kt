/*
 * Converts a podcast object between JSON and PodcastFragment. fromJson collects twelve fields by
 * their index in RESPONSE_NAMES and builds the fragment when the object ends. It delegates nested
 * objects to FollowingStatusAdapter, CoverImageAdapter2 and BadgeAdapter, and podcastType and
 * podcastSource to AudiobookIdAdapter and RevisionAdapter. toJson writes all twelve fields in the
 * same order.
 */
package app.graphql.adapters5

import app.graphql.adapter2.AudiobookIdAdapter
import app.graphql.adapter2.RevisionAdapter
import app.model3.PodcastSource
import app.model3.PodcastType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PodcastAdapter2 : Adapter<PodcastFragment> {
  /**
   * The index of each name is its branch number in fromJson's when, so inserting a name shifts
   * every later branch.
   */
  private val RESPONSE_NAMES = listOf(
          "authorName",
          "userStats",
          "followerCount",
          "description",
          "podcastType",
          "id",
          "title",
          "images",
          "featuresStatus",
          "podcastSource",
          "isNews",
          "hasVideo")

  /**
   * Seven fields are required: userStats, followerCount, description, id, title, images and
   * featuresStatus. If any is absent, its !! throws a NullPointerException and nothing is
   * returned. The other five stay null when missing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastFragment {
    var _authorName: String? = null
    var _userStats: PodcastFragment.UserStats? = null
    var _followerCount: Double? = null
    var _description: String? = null
    var _podcastType: PodcastType? = null
    var _id: String? = null
    var _title: String? = null
    var _images: PodcastFragment.Images? = null
    var _featuresStatus: PodcastFragment.FeaturesStatus? = null
    var _podcastSource: PodcastSource? = null
    var _isNews: Boolean? = null
    var _hasVideo: Boolean? = null
    // A field that appears twice keeps its last value, because each branch simply reassigns its
    // variable.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes FollowingStatusAdapter read inside the nested object's braces, since that
        // adapter handles only the fields.
        1 -> _userStats = FollowingStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        // followerCount is read as a Double, so a JSON 1200 becomes 1200.0.
        2 -> _followerCount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null podcastType instead of passing it on to
        // AudiobookIdAdapter.
        4 -> _podcastType = AudiobookIdAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _images = CoverImageAdapter2.obj().fromJson(reader, customScalarAdapters)
        8 -> _featuresStatus = BadgeAdapter.obj().fromJson(reader, customScalarAdapters)
        // podcastSource gets the same null handling as podcastType, here through RevisionAdapter.
        9 -> _podcastSource = RevisionAdapter.nullable().fromJson(reader, customScalarAdapters)
        10 -> _isNews = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> _hasVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> return PodcastFragment(
                authorName = _authorName,
                userStats = _userStats!!,
                followerCount = _followerCount!!,
                description = _description!!,
                podcastType = _podcastType,
                id = _id!!,
                title = _title!!,
                images = _images!!,
                featuresStatus = _featuresStatus!!,
                podcastSource = _podcastSource,
                isNews = _isNews,
                hasVideo = _hasVideo
        )
      }
    }
  }

  /**
   * The optional fields are still written, as explicit nulls, so a round trip keeps all twelve
   * names.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastFragment) {
    writer.name("authorName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
    writer.name("userStats")
    FollowingStatusAdapter.obj().toJson(writer, customScalarAdapters, value.userStats)
    writer.name("followerCount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.followerCount)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("podcastType")
    AudiobookIdAdapter.nullable().toJson(writer, customScalarAdapters, value.podcastType)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("images")
    CoverImageAdapter2.obj().toJson(writer, customScalarAdapters, value.images)
    writer.name("featuresStatus")
    BadgeAdapter.obj().toJson(writer, customScalarAdapters, value.featuresStatus)
    writer.name("podcastSource")
    RevisionAdapter.nullable().toJson(writer, customScalarAdapters, value.podcastSource)
    writer.name("isNews")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNews)
    writer.name("hasVideo")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasVideo)
  }
}
