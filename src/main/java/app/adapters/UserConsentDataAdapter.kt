package app.adapters

import app.user.UserConsentRecordQuery
import f9.Adapter
import f9.CustomScalarAdapters
import f9.nullable
import f9.obj
import j9.JsonReader
import j9.JsonWriter

/**
 * Reads and writes the top-level response, which holds a single consent record that may be null.
 */
object UserConsentDataAdapter : Adapter<UserConsentRecordQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("userConsentRecord")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserConsentRecordQuery.Data {
        var userConsentRecord: UserConsentRecordQuery.UserConsentRecord? = null
        while (true) {
            // Index 0 matches RESPONSE_NAMES; any other result ends the loop and builds Data.
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null here, or a missing key, leaves userConsentRecord null.
                0 -> userConsentRecord = ConsentRecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return UserConsentRecordQuery.Data(userConsentRecord = userConsentRecord)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserConsentRecordQuery.Data) {
        writer.name("userConsentRecord")
        ConsentRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userConsentRecord)
    }
}
