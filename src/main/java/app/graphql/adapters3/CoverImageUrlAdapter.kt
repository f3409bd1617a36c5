/*
 * Maps the Images object of AuthenticationWelcomeImagesQuery, which carries one required string,
 * coverImageUrl.
 */
package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoverImageUrlAdapter : Adapter<AuthenticationWelcomeImagesQuery.Images> {
    private val RESPONSE_NAMES = listOf("coverImageUrl")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuthenticationWelcomeImagesQuery.Images {
        var _coverImageUrl: String? = null
        // selectName skips any field other than coverImageUrl and returns -1 at the end of the
        // object, which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing coverImageUrl leaves the variable null, so !! throws NullPointerException
        // instead of producing an Images without a URL.
        return AuthenticationWelcomeImagesQuery.Images(
            coverImageUrl = _coverImageUrl!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthenticationWelcomeImagesQuery.Images
    ) {
        writer.name("coverImageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
    }
}
