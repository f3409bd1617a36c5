package app.user

import app.adapters.UserConsentDataAdapter
import app.adapters.UserConsentRecordQueryAdapter
import app.graphql.user.UserConsentQueries
import app.model3.ConsentRecordType
import app.model3.Query
import f9.b_2
import f9.d_2
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2

class UserConsentRecordQuery(
    val recordType: ConsentRecordType
) : q0_2<UserConsentRecordQuery.Data> {

    override fun id(): String = "2d92840db65f73b0bdf8d138f9b280126dc454d3732ac0b872fc3cf19e95686c"

    override fun name(): String = "UserConsentRecordQuery"

    override fun a(): b_2<Data> = d_2.d(UserConsentDataAdapter)

    companion object {
        // The escaped dollar signs keep $recordType as a GraphQL variable instead of a Kotlin
        // string template.
        fun queryText(): String = "query UserConsentRecordQuery(\$recordType: UserConsentRecordType!) { userConsentRecord(recordType: \$recordType) { datetime userId type } }"
    }

    override fun b(writer: g_2, customScalarAdapters: w_2) {
        UserConsentRecordQueryAdapter.write(writer, customScalarAdapters, this)
    }

    override fun c(): String = queryText()

    /**
     * Equality and hashCode rest only on recordType, the sole variable. Two queries for the same
     * type are therefore interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsentRecordQuery) return false

        if (recordType != other.recordType) return false

        return true
    }

    override fun hashCode(): Int = recordType.hashCode()

    override fun d(): n_2 = n_2.a_2("data", Query.query).e(UserConsentQueries.fields).c()

    override fun toString(): String = "UserConsentRecordQuery(recordType=$recordType)"

    /**
     * userConsentRecord is nullable, so a response may carry no record and callers must handle
     * null.
     */
    data class Data(val userConsentRecord: UserConsentRecord?) : q0_2.a_2

    /**
     * Only userId may be null; datetime and type are always present in a parsed record.
     */
    data class UserConsentRecord(
        val datetime: String,
        val userId: String?,
        val type: ConsentRecordType
    )
}
