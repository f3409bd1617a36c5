/*
 * Reads and writes a DiscoveryFeaturedCollection, whose single field, items, is a JSON array of
 * item objects decoded by CollectionItemAdapter.
 */
package app.graphql.adapters3

import app.di.AuthenticationWelcomeImagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CollectionItemsAdapter : Adapter<AuthenticationWelcomeImagesQuery.DiscoveryFeaturedCollection> {
    private val RESPONSE_NAMES = listOf("items")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuthenticationWelcomeImagesQuery.DiscoveryFeaturedCollection {
        var _items: List<AuthenticationWelcomeImagesQuery.Item>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each array element before CollectionItemAdapter parses it,
                // which its rewind calls require. list() reads the array to its end, so an empty
                // array yields an empty list. If the items field is absent, _items stays null and
                // the !! below throws.
                0 -> _items = CollectionItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AuthenticationWelcomeImagesQuery.DiscoveryFeaturedCollection(
            items = _items!!
        )
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthenticationWelcomeImagesQuery.DiscoveryFeaturedCollection
    ) {
        writer.name("items")
        CollectionItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
}
