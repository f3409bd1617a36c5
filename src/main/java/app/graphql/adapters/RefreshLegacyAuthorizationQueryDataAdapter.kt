/*
 * Parses and writes the Data of RefreshLegacyAuthorizationQuery, which is one result object
 * holding token and refreshToken strings. The outer adapter finds result and hands it to the
 * private ResultAdapter through obj(), which handles the object braces. ResultAdapter matches each
 * name by its index in its own list and builds the Result once no more listed names follow. toJson
 * writes the same nesting back in fixed order.
 */
package app.graphql.adapters

import app.api.graphql.RefreshLegacyAuthorizationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RefreshLegacyAuthorizationQueryDataAdapter : Adapter<RefreshLegacyAuthorizationQuery.Data> {
    private val RESPONSE_FIELDS: List<String> = listOf("result")

    /**
     * A response lacking result fails at the !! with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshLegacyAuthorizationQuery.Data {
        var result: RefreshLegacyAuthorizationQuery.Result? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // obj() is left unbuffered here because ResultAdapter reads straight through and
                // never rewinds.
                0 -> result = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RefreshLegacyAuthorizationQuery.Data(result = result!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshLegacyAuthorizationQuery.Data) {
        writer.name("result")
        ResultAdapter.obj().toJson(writer, customScalarAdapters, value.result)
    }

    private object ResultAdapter : Adapter<RefreshLegacyAuthorizationQuery.Result> {
        private val RESPONSE_FIELDS: List<String> = listOf("token", "refreshToken")

        /**
         * If either string is missing, its !! throws. The pair is always written back as token
         * then refreshToken, whatever order it was read in.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshLegacyAuthorizationQuery.Result {
            var token: String? = null
            var refreshToken: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RefreshLegacyAuthorizationQuery.Result(token = token!!, refreshToken = refreshToken!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshLegacyAuthorizationQuery.Result) {
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("refreshToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        }
    }
}
