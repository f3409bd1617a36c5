/*
 * Parses the query's result object in two passes. The first pass scans for "__typename". The
 * reader is then rewound and the same object is handed to AccessTokenFragmentAdapter through the
 * private ValueAdapter. Writing mirrors this: __typename is emitted first, then the fragment's
 * fields are written into the same object.
 */
package app.auth.graphql

import app.graphql.adapters5.AccessTokenFragmentAdapter
import app.graphql.auth2.GoogleAuthenticationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenDataAdapter : Adapter<GoogleAuthenticationQuery.Result> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GoogleAuthenticationQuery.Result {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind moves the reader back to the start of the current object, which the buffered
        // obj(true) wrapper in ResultWrapperAdapter allows. The fragment adapter then sees every
        // field again, including __typename.
        reader.rewind()
        // ValueAdapter rewinds again itself, so the fragment read does not depend on where the
        // typename scan stopped.
        val fragments = ValueAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws if the object had no __typename field, so both passes must succeed for
        // a Result to exist.
        return GoogleAuthenticationQuery.Result(
            __typename = typename!!,
            fragments = fragments,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GoogleAuthenticationQuery.Result,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ValueAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Nested so that the Fragments holder is filled from the same JSON object as the typename,
     * with no object of its own in the JSON.
     */
    private object ValueAdapter : Adapter<GoogleAuthenticationQuery.Result.Fragments> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GoogleAuthenticationQuery.Result.Fragments {
            reader.rewind()
            val accessTokenFragment =
                AccessTokenFragmentAdapter.fromJson(reader, customScalarAdapters)
            return GoogleAuthenticationQuery.Result.Fragments(
                accessTokenFragment = accessTokenFragment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GoogleAuthenticationQuery.Result.Fragments,
        ) {
            AccessTokenFragmentAdapter.toJson(
                writer,
                customScalarAdapters,
                value.accessTokenFragment,
            )
        }
    }
}
