/*
 * Writes UserConsentRecordQuery's recordType variable into the request's JSON variables; fromJson
 * always throws.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter2.ScalarStringAdapter
import app.user.UserConsentRecordQuery

/**
 * Serializes the query's variables. This adapter only writes.
 */
object UserConsentRecordQueryAdapter : Adapter<UserConsentRecordQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserConsentRecordQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserConsentRecordQuery) {
        writer.name("recordType")
        // recordType goes through ScalarStringAdapter rather than StringAdapter, with the same
        // customScalarAdapters passed on. Only the key and value are written, inside an object the
        // caller has already opened.
        ScalarStringAdapter.toJson(writer, customScalarAdapters, value.recordType)
    }
}
