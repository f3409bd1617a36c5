/*
 * Converts one episode JSON object to an EpisodeBase value and back for Apollo. fromJson looks up
 * each field name by its index in RESPONSE_NAMES and passes the value to a scalar adapter or to a
 * nested adapter wrapped with obj(). It builds EpisodeBase once no listed name is left. toJson
 * writes the same eighteen fields back in list order. Neither method opens or closes the
 * surrounding object, so the reader or writer must already be inside it.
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

object EpisodeAdapter2 : Adapter<EpisodeBase> {
  /**
   * fromJson switches on each name's position in this list: "title" is at index 7, so selectName
   * returning 7 fills _title. Inserting or reordering a name shifts every later index, so the when
   * branches must be renumbered to match.
   */
  private val RESPONSE_NAMES = listOf(
      "accessLevel",
      "artist",
      "description",
      "datetime",
      "id",
      "imageUrl",
      "podcastName",
      "title",
      "thumbnailUrl",
      "podcastId",
      "ratingScore",
      "premiumBadge",
      "evergreen",
      "isMarkedAsPlayed",
      "streamMedia",
      "introDuration",
      "userProgress",
      "image"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBase {
    // Every holder starts as null, so after the loop a null means the name never appeared. A name
    // that appears twice keeps its last value, because each branch simply overwrites its holder.
    var _accessLevel: ContentAccessLevel? = null
    var _artist: String? = null
    var _description: String? = null
    var _datetime: String? = null
    var _id: String? = null
    var _imageUrl: String? = null
    var _podcastName: String? = null
    var _title: String? = null
    var _thumbnailUrl: String? = null
    var _podcastId: String? = null
    var _ratingScore: EpisodeBase.RatingScore? = null
    var _premiumBadge: Boolean? = null
    var _evergreen: Boolean? = null
    var _isMarkedAsPlayed: Boolean? = null
    var _streamMedia: EpisodeBase.StreamMedia2? = null
    var _introDuration: Double? = null
    var _userProgress: EpisodeBase.UserProgress? = null
    var _image: EpisodeBase.Image? = null
    // The loop runs until selectName yields an index outside 0..17, which the else branch treats
    // as the end of the known fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _accessLevel = TagValueAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _artist = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          _description = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _datetime = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          _id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          _podcastName = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        7 -> {
          _title = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        8 -> {
          _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        9 -> {
          _podcastId = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        10 -> {
          // obj() wraps the nested adapter so that it reads the whole inner ratingScore object,
          // including its opening and closing.
          _ratingScore = ScoreTotalAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        11 -> {
          _premiumBadge = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        12 -> {
          _evergreen = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        13 -> {
          _isMarkedAsPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        14 -> {
          _streamMedia = ContentItemAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        15 -> {
          // introDuration is read with the nullable double adapter, so a JSON null is accepted and
          // kept, and it is passed on below without !!.
          _introDuration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        16 -> {
          // nullable() sits outside obj(), so a JSON null skips the nested object read and leaves
          // userProgress null.
          _userProgress = ListenProgressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        17 -> {
          _image = MediaUrlAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Sixteen fields go through !!, so an object missing any required name throws
    // NullPointerException here instead of returning a partial EpisodeBase. Only introDuration and
    // userProgress may stay null.
    return EpisodeBase(
        accessLevel = _accessLevel!!,
        artist = _artist!!,
        description = _description!!,
        datetime = _datetime!!,
        id = _id!!,
        imageUrl = _imageUrl!!,
        podcastName = _podcastName!!,
        title = _title!!,
        thumbnailUrl = _thumbnailUrl!!,
        podcastId = _podcastId!!,
        ratingScore = _ratingScore!!,
        premiumBadge = _premiumBadge!!,
        evergreen = _evergreen!!,
        isMarkedAsPlayed = _isMarkedAsPlayed!!,
        streamMedia = _streamMedia!!,
        introDuration = _introDuration,
        userProgress = _userProgress,
        image = _image!!
    )
  }

  /**
   * toJson writes only name/value pairs, without beginObject or endObject, so the caller must
   * already have opened an object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EpisodeBase,
  ) {
    writer.name("accessLevel")
    TagValueAdapter.toJson(writer, customScalarAdapters, value.accessLevel)
    writer.name("artist")
    StringAdapter.toJson(writer, customScalarAdapters, value.artist)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("datetime")
    StringAdapter.toJson(writer, customScalarAdapters, value.datetime)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("imageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("podcastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.podcastName)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("thumbnailUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    writer.name("podcastId")
    StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
    writer.name("ratingScore")
    ScoreTotalAdapter.obj().toJson(writer, customScalarAdapters, value.ratingScore)
    writer.name("premiumBadge")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.premiumBadge)
    writer.name("evergreen")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.evergreen)
    writer.name("isMarkedAsPlayed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isMarkedAsPlayed)
    writer.name("streamMedia")
    ContentItemAdapter.obj().toJson(writer, customScalarAdapters, value.streamMedia)
    writer.name("introDuration")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.introDuration)
    writer.name("userProgress")
    // When userProgress is null, nullable() writes a JSON null; otherwise the obj() wrapper writes
    // the nested object.
    ListenProgressAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.userProgress)
    writer.name("image")
    MediaUrlAdapter.obj().toJson(writer, customScalarAdapters, value.image)
  }
}
