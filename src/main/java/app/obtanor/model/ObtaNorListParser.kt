/*
 * Turns a React Native ReadableArray into ObtaNor objects. It serializes the array to a string,
 * has Gson map that string onto the TypeObtaNor mirror classes, and copies each result into the
 * Parcelable model.
 */
package app.obtanor.model

import app.content2.MediaItemType
import com.facebook.react.bridge.ReadableArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ObtaNorListParser {
  fun parse(items: ReadableArray): List<ObtaNor> {
    val type = object : TypeToken<List<TypeObtaNor>>(){}.type
    // The !! throws if Gson returns null for the whole array.
    return Gson().fromJson<List<TypeObtaNor>>(items.toString(), type)!!.map {
      with(it as (TypeObtaNor)) {
        // A missing Seen value becomes false. ShareUrl is non-null here, although ObtaNor
        // allows null.
        ObtaNor(
            Id,
            Duration,
            Url,
            ImageUrl,
            ShareUrl,
            Seen == true,
            ObtaNorPodcast(
                Podcast.id,
                Podcast.podcastType,
                Podcast.title,
                Podcast.authorName,
                Podcast.coverImageUrl,
                Podcast.badge,
                Podcast.Followed
            )
        )
      }
    }
  }
}

/**
 * Gson maps by field name here because there are no annotations. Each property name, capitals
 * included, must match its incoming key exactly.
 */
data class TypeObtaNor(
  val Id: String,
  val Duration: Long,
  val Url: String,
  val ImageUrl: String,
  val ShareUrl: String,
  val Seen: Boolean?,
  val Podcast: TypeObtaNorPodcast
)

/**
 * Lower-case and capitalized names are mixed here. Each must stay as it is to match its key.
 */
data class TypeObtaNorPodcast(
  val id: String,
  val podcastType: MediaItemType,
  val title: String,
  val authorName: String,
  val coverImageUrl: String,
  val badge: StoryBadge,
  val Followed: Boolean,
)
