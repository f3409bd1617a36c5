/*
 * Converts a Bundle to and from a Base64 string by way of a Parcel. Each method obtains its own
 * Parcel and recycles it in a finally block, so nothing is shared between calls.
 */
package app.audio.limiter

import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.util.Log
import app.serialization.BytesWriter
import java.io.ByteArrayOutputStream
import java.io.IOException

object BundleSerializer {
    fun deserialize(serialized: String): Bundle? {
        val parcel = Parcel.obtain()
        try {
            val data: ByteArray = Base64.decode(serialized, Base64.DEFAULT)
            parcel.unmarshall(data, 0, data.size)
            parcel.setDataPosition(0)
            return parcel.readBundle(BundleSerializer::class.java.classLoader)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * The marshalled parcel bytes pass through BytesWriter into a buffer before encoding. An
     * IOException is logged and yields null instead of being thrown.
     */
    fun serialize(input: Bundle): String? {
        val parcel = Parcel.obtain()
        try {
            input.writeToParcel(parcel, 0)
            val out = ByteArrayOutputStream()
            BytesWriter.write(parcel.marshall(), out)

            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
        } catch (e: IOException) {
            Log.e("BundleSerializer", "$e", e)
        } finally {
            parcel.recycle()
        }
        return null
    }
}
