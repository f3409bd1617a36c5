/*
 * Maps the podcast episode fragment between JSON and PodcastEpisodeGraphqlFragment. fromJson
 * collects the sixteen episode-prefixed keys into locals in whatever order they arrive. It then
 * builds the fragment, requiring every field except userProgress and introDuration. toJson writes
 * the same sixteen keys in list order. Nested objects go through ImageAssetAdapter,
 * VideoUrlsAdapter and ListenProgressAdapter2 wrapped by obj(), and accessLevel goes through
 * TagValueAdapter.
 */
package app.graphql.adapters5

import app.graphql.adapter2.TagValueAdapter
import app.model3.ContentAccessLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EpisodeFragmentAdapter2: Adapter<PodcastEpisodeGraphqlFragment> {

  /**
   * The index of each name in this list is its when branch in fromJson, so inserting a name means
   * renumbering every later branch; the locals drop the episode prefix that the keys and
   * properties keep.
   */
  private val EPISODE_FIELD_NAMES = listOf("episodeId", "episodeImageUrl", "episodeTitle", "episodeArtist", "episodePodcastId", "episodeStreamMedia", "episodeAudio", "episodeUserProgress", "episodeThumbnailUrl", "episodeIntroDuration", "episodeDescription", "episodeDatetime", "episodeEvergreen", "episodePodcastName", "episodeAccessLevel", "episodePremiumBadge")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeGraphqlFragment {
    var id: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var artist: String? = null
    var podcastId: String? = null
    var streamMedia: PodcastEpisodeGraphqlFragment.EpisodeStreamMedia? = null
    var audio: PodcastEpisodeGraphqlFragment.EpisodeAudio? = null
    var userProgress: PodcastEpisodeGraphqlFragment.EpisodeUserProgress? = null
    var thumbnailUrl: String? = null
    var introDuration: Double? = null
    var description: String? = null
    var datetime: String? = null
    var evergreen: Boolean? = null
    var podcastName: String? = null
    var accessLevel: ContentAccessLevel? = null
    var premiumBadge: Boolean? = null
    // selectName returns the index of the next matching key, and any other result ends the loop; a
    // key seen twice keeps its last value.
    while (true) {
      when (reader.selectName(EPISODE_FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> artist = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> podcastId = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> streamMedia = ImageAssetAdapter.obj().fromJson(reader, customScalarAdapters)
        6 -> audio = VideoUrlsAdapter.obj().fromJson(reader, customScalarAdapters)
        // userProgress is the only nested object allowed to be null: obj() reads the nested JSON
        // object, and nullable() lets a JSON null through as null.
        7 -> userProgress = ListenProgressAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // introDuration uses the nullable double adapter, so a JSON null is stored as null rather
        // than failing.
        9 -> introDuration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        10 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> datetime = StringAdapter.fromJson(reader, customScalarAdapters)
        12 -> evergreen = BooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> podcastName = StringAdapter.fromJson(reader, customScalarAdapters)
        // TagValueAdapter, from another package, yields the ContentAccessLevel value for this key.
        14 -> accessLevel = TagValueAdapter.fromJson(reader, customScalarAdapters)
        15 -> premiumBadge = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fourteen values are asserted with !!, so an absent required key fails with
    // NullPointerException; userProgress and introDuration pass through as null.
    return PodcastEpisodeGraphqlFragment(id!!, imageUrl!!, title!!, artist!!, podcastId!!, streamMedia!!, audio!!, userProgress, thumbnailUrl!!, introDuration, description!!, datetime!!, evergreen!!, podcastName!!, accessLevel!!, premiumBadge!!)
  }

  /**
   * Every key is written in the same order as EPISODE_FIELD_NAMES, nulls included, so the output
   * can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeGraphqlFragment) {
    writer.name("episodeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
    writer.name("episodeImageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeImageUrl)
    writer.name("episodeTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeTitle)
    writer.name("episodeArtist")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeArtist)
    writer.name("episodePodcastId")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodePodcastId)
    writer.name("episodeStreamMedia")
    // obj() writes the nested value as its own object under the key just named.
    ImageAssetAdapter.obj().toJson(writer, customScalarAdapters, value.episodeStreamMedia)
    writer.name("episodeAudio")
    VideoUrlsAdapter.obj().toJson(writer, customScalarAdapters, value.episodeAudio)
    writer.name("episodeUserProgress")
    // For a null progress, nullable() writes a JSON null instead of calling the wrapped adapter.
    ListenProgressAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.episodeUserProgress)
    writer.name("episodeThumbnailUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeThumbnailUrl)
    writer.name("episodeIntroDuration")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.episodeIntroDuration)
    writer.name("episodeDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeDescription)
    writer.name("episodeDatetime")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeDatetime)
    writer.name("episodeEvergreen")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.episodeEvergreen)
    writer.name("episodePodcastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodePodcastName)
    writer.name("episodeAccessLevel")
    TagValueAdapter.toJson(writer, customScalarAdapters, value.episodeAccessLevel)
    writer.name("episodePremiumBadge")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.episodePremiumBadge)
  }
}
