package app.graphql.adapters5

import app.graphql.adapter2.AudiobookIdAdapter
import app.graphql.adapter2.RevisionAdapter
import app.model3.PodcastSource
import app.model3.PodcastType
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object PodcastAdapter2 : Adapter<PodcastFragment> {
  /**
   * The position in this list is the index selectName returns, so reordering it means renumbering
   * the when branches in fromJson.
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
   * featuresStatus. If one is missing when the object ends, its !! throws NullPointerException.
   * The other five may be absent and stay null.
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
    while (true) {
      // Fields may arrive in any order, and a repeated name overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _authorName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _userStats = Adapters.obj(FollowingStatusAdapter).fromJson(reader, customScalarAdapters)
        // followerCount is read as a Double, so a JSON 1200 becomes 1200.0.
        2 -> _followerCount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _podcastType = Adapters.nullable(AudiobookIdAdapter).fromJson(reader, customScalarAdapters)
        5 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _images = Adapters.obj(CoverImageAdapter2).fromJson(reader, customScalarAdapters)
        8 -> _featuresStatus = Adapters.obj(BadgeAdapter).fromJson(reader, customScalarAdapters)
        9 -> _podcastSource = Adapters.nullable(RevisionAdapter).fromJson(reader, customScalarAdapters)
        10 -> _isNews = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> _hasVideo = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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
   * Writes all twelve names in RESPONSE_NAMES order, nulls included, so the output always carries
   * every key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastFragment) {
    writer.name("authorName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
    writer.name("userStats")
    Adapters.obj(FollowingStatusAdapter).toJson(writer, customScalarAdapters, value.userStats)
    writer.name("followerCount")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.followerCount)
    writer.name("description")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("podcastType")
    Adapters.nullable(AudiobookIdAdapter).toJson(writer, customScalarAdapters, value.podcastType)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("images")
    Adapters.obj(CoverImageAdapter2).toJson(writer, customScalarAdapters, value.images)
    writer.name("featuresStatus")
    Adapters.obj(BadgeAdapter).toJson(writer, customScalarAdapters, value.featuresStatus)
    writer.name("podcastSource")
    Adapters.nullable(RevisionAdapter).toJson(writer, customScalarAdapters, value.podcastSource)
    writer.name("isNews")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNews)
    writer.name("hasVideo")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasVideo)
  }
}
