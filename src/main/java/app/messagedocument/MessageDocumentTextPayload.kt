/*
 * Wraps a single text string in a hand-written Parcelable whose parcel holds only that string.
 */
package app.messagedocument

import android.os.Parcel
import android.os.Parcelable

data class MessageDocumentTextPayload(
    val text: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageDocumentTextPayload> = TextPayloadCreator()
    }

    class TextPayloadCreator: Parcelable.Creator<MessageDocumentTextPayload> {
        override fun createFromParcel(src: Parcel): MessageDocumentTextPayload {
            // A null string read from the parcel throws NullPointerException through !!.
            return MessageDocumentTextPayload(
                text = src.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessageDocumentTextPayload?> {
            return arrayOfNulls(size)
        }
    }
}
