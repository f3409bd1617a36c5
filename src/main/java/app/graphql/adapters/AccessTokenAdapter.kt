/*
 * Parses and writes the Data of PreregisterQuery. Its one field, accessToken, is an object
 * carrying __typename plus an access-token fragment. The outer adapter wraps the private
 * TokenAdapter in obj(true), so that object is buffered. TokenAdapter scans it for __typename,
 * rewinds to its start, and reads the fragment through AccessTokenFragmentAdapter. toJson follows
 * the same nesting: the accessToken name, then __typename, then the fragment's fields, all in one
 * object.
 */
package app.graphql.adapters

import app.api.graphql.PreregisterQuery
import app.graphql.adapters5.AccessTokenFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AccessTokenAdapter : Adapter<PreregisterQuery.Data> {
    private val RESPONSE_FIELDS: List<String> = listOf("accessToken")

    /**
     * A response without accessToken fails at the !! with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreregisterQuery.Data {
        var accessToken: PreregisterQuery.AccessToken? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Buffered, since the nested adapter rewinds to read its fragment
                0 -> accessToken = TokenAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PreregisterQuery.Data(accessToken = accessToken!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreregisterQuery.Data) {
        writer.name("accessToken")
        TokenAdapter.obj(true).toJson(writer, customScalarAdapters, value.accessToken)
    }

    /**
     * Within this file it is used only through obj(true), which supplies the object braces and the
     * rewindable reader its fromJson needs.
     */
    private object TokenAdapter : Adapter<PreregisterQuery.AccessToken> {
        private val RESPONSE_FIELDS: List<String> = listOf("__typename")

        /**
         * A missing __typename throws at the !! only after the fragment has been read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreregisterQuery.AccessToken {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields sit in the same object, so it is read again from its start.
            reader.rewind()
            val accessTokenFragment = AccessTokenFragmentAdapter.fromJson(reader, customScalarAdapters)
            return PreregisterQuery.AccessToken(
                __typename = typename!!,
                fragments = PreregisterQuery.AccessToken.Fragments(accessTokenFragment = accessTokenFragment)
            )
        }

        /**
         * It writes only names and values; the surrounding braces come from the obj(true) wrapper
         * in the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreregisterQuery.AccessToken) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AccessTokenFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments.accessTokenFragment)
        }
    }
}
