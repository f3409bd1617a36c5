/*
 * Holds the details of a content item inside a message document and makes it Parcelable by hand.
 * writeToParcel and ContentPayloadCreator must handle the seven fields in the same order and with
 * the same types, because a parcel carries no field names.
 */
package app.messagedocument

import android.os.Parcel
import android.os.Parcelable

data class MessageDocumentContentPayload(
    val resourceId: String,
    val resourceType: ResourceType,
    val imageUrl: String,
    val title: String,
    val author: String,
    val exclusive: Boolean,
    val following: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * ResourceType is written as its constant name and the booleans as 1 or 0. The read side uses
     * valueOf and != 0, so renaming a constant makes older parcels throw IllegalArgumentException.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(resourceId)
            writeString(resourceType.name)
            writeString(imageUrl)
            writeString(title)
            writeString(author)
            writeInt(if(exclusive) 1 else 0)
            writeInt(if(following) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageDocumentContentPayload> = ContentPayloadCreator()
    }

    class ContentPayloadCreator: Parcelable.Creator<MessageDocumentContentPayload> {
        override fun createFromParcel(src: Parcel): MessageDocumentContentPayload {
            return src.run {
                // Each readString() is asserted non-null, so a parcel with a missing string throws
                // NullPointerException instead of building a payload.
                MessageDocumentContentPayload(
                    resourceId = readString()!!,
                    resourceType = ResourceType.valueOf(readString()!!),
                    imageUrl = readString()!!,
                    title = readString()!!,
                    author = readString()!!,
                    exclusive = readInt() != 0,
                    following = readInt() != 0,
                )
            }
        }

        override fun newArray(size: Int): Array<MessageDocumentContentPayload?> {
            return arrayOfNulls(size = size)
        }
    }
}
