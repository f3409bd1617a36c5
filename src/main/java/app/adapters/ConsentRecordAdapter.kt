/*
 * Converts a consent record between the record type and a JSON object with a datetime, an optional
 * user id and a type. fromJson holds each field in a local until the reader ends the loop, then
 * builds the record. toJson writes the same three entries but opens no object, so
 * UserConsentDataAdapter wraps this adapter with obj().
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter2.ScalarStringAdapter
import app.model3.ConsentRecordType
import app.user.UserConsentRecordQuery

object ConsentRecordAdapter : Adapter<UserConsentRecordQuery.UserConsentRecord> {
    /**
     * selectName returns an index into this list, so the order here must match fromJson's branches
     * 0, 1 and 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("datetime", "userId", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserConsentRecordQuery.UserConsentRecord {
        var datetime: String? = null
        var userId: String? = null
        var type: ConsentRecordType? = null
        while (true) {
            // Any result other than 0, 1 or 2 ends the loop. datetime and type must have been read
            // by then, or the !! throws a NullPointerException; userId may stay null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> datetime = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = ScalarStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UserConsentRecordQuery.UserConsentRecord(datetime = datetime!!, userId = userId, type = type!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserConsentRecordQuery.UserConsentRecord) {
        writer.name("datetime")
        StringAdapter.toJson(writer, customScalarAdapters, value.datetime)
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("type")
        ScalarStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
