/*
 * Top-level Data adapter for AuthenticationWelcomeImagesQuery. It reads the
 * discoveryFeaturedCollection array and passes each element to CollectionItemsAdapter, which in
 * turn reads each collection's items through CollectionItemAdapter.
 */
package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object DiscoveryFeaturedCollectionAdapter : Adapter<AuthenticationWelcomeImagesQuery.Data> {
    private val RESPONSE_NAMES = listOf("discoveryFeaturedCollection")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuthenticationWelcomeImagesQuery.Data {
        var _discoveryFeaturedCollection: List<AuthenticationWelcomeImagesQuery.DiscoveryFeaturedCollection>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // These elements use plain obj() without buffering because CollectionItemsAdapter
                // never rewinds. Buffering is applied one level down, on the item objects, where
                // CollectionItemAdapter needs it.
                0 -> _discoveryFeaturedCollection = CollectionItemsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response that lacks discoveryFeaturedCollection fails at !! with NullPointerException.
        return AuthenticationWelcomeImagesQuery.Data(
            discoveryFeaturedCollection = _discoveryFeaturedCollection!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthenticationWelcomeImagesQuery.Data
    ) {
        writer.name("discoveryFeaturedCollection")
        CollectionItemsAdapter.obj().list().toJson(writer, customScalarAdapters, value.discoveryFeaturedCollection)
    }
}
