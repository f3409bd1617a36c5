/*
 * Holds one card image asset and converts it to and from a React Native bridge map under the keys
 * index, mainColor and url. A missing url becomes an empty string on the way in, so url is never
 * null.
 */
package homefeed

import app.bridge.WritableMapConvertible
import app.bridge.getIntOrNull
import app.bridge.getStringOrNull
import app.bridge.putIntOrNull
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

data class HomeFeedCardAsset(
    val index: Int?,
    val mainColor: String?,
    val url: String,
) : WritableMapConvertible {
    /**
     * index goes through putIntOrNull, and mainColor may be written as null.
     */
    override fun toWritableMap(): WritableMap =
        Arguments.createMap().apply {
            putIntOrNull("index", index)
            putString("mainColor", mainColor)
            putString("url", url)
        }

    companion object {
        fun fromMap(readableMap: ReadableMap): HomeFeedCardAsset = fromReadableMap(readableMap)

        /** A GraphQL image asset may lack its url; like a map without one, it gets an empty url. */
        operator fun invoke(index: Int?, mainColor: String?, url: String?): HomeFeedCardAsset =
            HomeFeedCardAsset(index = index, mainColor = mainColor, url = url ?: "")

        /**
         * Absent keys give a null index and mainColor and an empty url. For example, a map holding
         * only index 2 yields index 2, a null colour and an empty url.
         */
        fun fromReadableMap(readableMap: ReadableMap): HomeFeedCardAsset =
            HomeFeedCardAsset(
                index = readableMap.getIntOrNull("index"),
                mainColor = readableMap.getStringOrNull("mainColor"),
                url = readableMap.getStringOrNull("url") ?: "",
            )
    }
}
