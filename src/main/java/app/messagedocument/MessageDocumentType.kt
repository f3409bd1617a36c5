/*
 * Lists the two message document kinds and parcels each one by its constant name, so the read side
 * restores the same constant with valueOf.
 */
package app.messagedocument

import android.os.Parcel
import android.os.Parcelable

enum class MessageDocumentType(private val text:String): Parcelable {
    TEXT("text"),
    CONTENT("content");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The text property is not written. Renaming a constant breaks reading parcels made under
        // the old name.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageDocumentType> = MessageDocumentTypeCreator()
    }

    class MessageDocumentTypeCreator: Parcelable.Creator<MessageDocumentType> {
        override fun createFromParcel(parcel: Parcel): MessageDocumentType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MessageDocumentType?> {
            return arrayOfNulls(size)
        }
    }
}
