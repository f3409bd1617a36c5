/*
 * Carries one news episode segment and moves it across two boundaries: fromBundle builds it from a
 * Bundle and toWritableMap writes it into a React Native bridge map with the same keys, while
 * writeToParcel and CREATOR let Android pass it as a Parcelable.
 */
package com.pelmerel.app.news.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.bridge.WritableMapConvertible
import app.bridge.readString
import app.di.throwNullError
import com.facebook.react.bridge.Arguments

data class NewsEpisodeSegment (

    val id: String,
    val duration: Long,
    val title: String,
    val imageUrl: String,
    val timestamp: Long,
    val articleTitle: String,
    val articleUrl: String

) : WritableMapConvertible, Parcelable {

    /**
     * Both Long fields go in through putInt, so they are converted with toInt() first.
     */
    override fun toWritableMap() = Arguments.createMap().apply {
        putString("id", id)
        putInt("duration", duration.toInt())
        putString("title", title)
        putString("imageUrl", imageUrl)
        putInt("timestamp", timestamp.toInt())
        putString("articleTitle", articleTitle)
        putString("articleUrl", articleUrl)

    }

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel exactly, because a Parcel is read back by
     * position, not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(duration)
        out.writeString(title)
        out.writeString(imageUrl)
        out.writeLong(timestamp)
        out.writeString(articleTitle)
        out.writeString(articleUrl)
    }

    companion object {
        const val NEWS_SEGMENT_POSITION_CALCULATION_THRESHOLD_MS = 500

        /**
         * Numbers arrive as doubles, and toLong() truncates them toward zero, so 1234.9 becomes
         * 1234; a missing string goes to throwNullError().
         */
        fun fromBundle(args: Bundle) = NewsEpisodeSegment(
            args.run { readString("id") ?: throwNullError() },
            args.run { getDouble("duration").toLong() },
            args.run { readString("title") ?: throwNullError() },
            args.run { readString("imageUrl") ?: throwNullError() },
            args.run { getDouble("timestamp").toLong() },
            args.run { readString("articleTitle") ?: throwNullError() },
            args.run { readString("articleUrl") ?: throwNullError() }
        )

        @JvmField
        val CREATOR: Parcelable.Creator<NewsEpisodeSegment> = object : Parcelable.Creator<NewsEpisodeSegment> {
            // The !! holds for parcels made by writeToParcel, which only writes non-null strings.
            override fun createFromParcel(parcel: Parcel) = NewsEpisodeSegment(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) =  arrayOfNulls<NewsEpisodeSegment?>(size)
        }
    }
}
