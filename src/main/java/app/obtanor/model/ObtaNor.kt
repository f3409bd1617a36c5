/*
 * Holds one item with its podcast, and writes it to an Android Parcel and reads it back.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, with the
 * nested podcast last.
 */
package app.obtanor.model

import android.os.Parcel
import android.os.Parcelable

data class ObtaNor(
  val id: String,
  val duration: Long,
  val url: String,
  val imageUrl: String,
  val shareUrl: String?,
  val seen: Boolean,
  val podcast: ObtaNorPodcast
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeLong(duration)
    out.writeString(url)
    out.writeString(imageUrl)
    out.writeString(shareUrl)
    // Booleans are stored as ints: 1 for true and 0 for false. Any nonzero value read back becomes
    // true.
    out.writeInt(if (seen) 1 else 0)
    podcast.writeToParcel(out,flags)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ObtaNor> {
      override fun createFromParcel(parcel: Parcel) = ObtaNor(
          parcel.readString()!!,
          parcel.readLong(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readInt() != 0,
          ObtaNorPodcast.CREATOR.createFromParcel(parcel)
      )

      override fun newArray(size: Int) = arrayOfNulls<ObtaNor>(size)
    }
  }
}
