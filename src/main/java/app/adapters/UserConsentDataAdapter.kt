/*
 * Reads and writes the top-level data of the consent record query, whose single field may hold a
 * consent record or null. The nested record is handed to ConsentRecordAdapter through obj() and
 * nullable().
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.user.UserConsentRecordQuery

object UserConsentDataAdapter : Adapter<UserConsentRecordQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("userConsentRecord")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserConsentRecordQuery.Data {
        var userConsentRecord: UserConsentRecordQuery.UserConsentRecord? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null record without calling
                // ConsentRecordAdapter. If the field is missing altogether, Data is still built
                // with null, because no !! is applied here, unlike the required fields inside the
                // record.
                0 -> userConsentRecord = ConsentRecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return UserConsentRecordQuery.Data(userConsentRecord = userConsentRecord)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserConsentRecordQuery.Data) {
        writer.name("userConsentRecord")
        // The same wrapper chain writes JSON null for a missing record and a full object
        // otherwise.
        ConsentRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userConsentRecord)
    }
}
