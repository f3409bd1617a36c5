/*
 * Defines a GraphQL query that fetches the user's consent record of one given type and returns its
 * datetime, userId and type. The Apollo runtime sends document together with the variables written
 * by serializeVariables. It then decodes the response through the adapter into Data, whose record
 * is nullable, so a response without a record still parses. Instances with the same recordType
 * compare equal and share a hash.
 */
package app.user

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.UserConsentDataAdapter
import app.adapters.UserConsentRecordQueryAdapter
import app.graphql.user.UserConsentQueries
import app.model3.ConsentRecordType
import app.model3.Query
import app.graphql.write

class UserConsentRecordQuery(
    val recordType: ConsentRecordType
) : com.apollographql.apollo3.api.Query<UserConsentRecordQuery.Data> {

    override fun id(): String = "2d92840db65f73b0bdf8d138f9b280126dc454d3732ac0b872fc3cf19e95686c"

    override fun name(): String = "UserConsentRecordQuery"

    override fun adapter(): Adapter<Data> = UserConsentDataAdapter.obj()

    companion object {
        // The dollar signs are escaped so Kotlin keeps $recordType as literal text instead of
        // treating it as a string template.
        fun queryText(): String = "query UserConsentRecordQuery(\$recordType: UserConsentRecordType!) { userConsentRecord(recordType: \$recordType) { datetime userId type } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UserConsentRecordQueryAdapter.write(writer, customScalarAdapters, this)
    }

    override fun document(): String = queryText()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsentRecordQuery) return false

        if (recordType != other.recordType) return false

        return true
    }

    override fun hashCode(): Int = recordType.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.query).selections(UserConsentQueries.INSTANCE.fields).build()

    override fun toString(): String = "UserConsentRecordQuery(recordType=$recordType)"

    /**
     * The whole record may be absent, but when present its datetime and type are always set and
     * only userId may be null.
     */
    data class Data(val userConsentRecord: UserConsentRecord?) : com.apollographql.apollo3.api.Query.Data

    data class UserConsentRecord(
        val datetime: String,
        val userId: String?,
        val type: ConsentRecordType
    )
}
