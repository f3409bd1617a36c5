/*
 * Maps the CoverImage object of AuthenticationWelcomeImagesQuery, which has one required string
 * field, url.
 */
package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter : Adapter<AuthenticationWelcomeImagesQuery.CoverImage> {
    private val RESPONSE_NAMES = listOf("url")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuthenticationWelcomeImagesQuery.CoverImage {
        var _url: String? = null
        while (true) {
            // selectName returns 0 for url, skips any other field and returns -1 at the end of the
            // object, which breaks the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a url field the local stays null and !! throws NullPointerException, so a
        // CoverImage never holds a missing URL.
        return AuthenticationWelcomeImagesQuery.CoverImage(
            url = _url!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthenticationWelcomeImagesQuery.CoverImage
    ) {
        writer.name("url")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.url
        )
    }
}
