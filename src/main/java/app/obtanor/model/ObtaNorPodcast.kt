/*
 * Holds the podcast attached to an ObtaNor and converts it to and from a Parcel. Both enums are
 * stored by their constant names.
 */
package app.obtanor.model

import android.os.Parcel
import android.os.Parcelable
import app.content2.MediaItemType

data class ObtaNorPodcast(
  val id: String,
  val podcastType: MediaItemType,
  val title: String,
  val authorName: String,
  val coverImageUrl: String,
  val badge: StoryBadge,
  val followed: Boolean
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    // Enums are written with name and rebuilt with valueOf. A name that no longer matches a
    // constant makes valueOf throw when reading.
    out.writeString(podcastType.name)
    out.writeString(title)
    out.writeString(authorName)
    out.writeString(coverImageUrl)
    out.writeString(badge.name)
    // followed is stored as 1 or 0, and any nonzero value reads back as true.
    out.writeInt(if (followed) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ObtaNorPodcast> {
      override fun createFromParcel(parcel: Parcel) = ObtaNorPodcast(
          parcel.readString()!!,
          MediaItemType.valueOf(parcel.readString()!!),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          StoryBadge.valueOf(parcel.readString()!!),
          parcel.readInt() != 0
      )

      override fun newArray(size: Int) = arrayOfNulls<ObtaNorPodcast>(size)
    }
  }
}
