/*
 * Describes a GraphQL query operation, named AutologinCreateToken, that reads the token field of
 * autologinCreateToken under the alias autologin and takes no variables. The Apollo runtime reads
 * id, name and document to send it. It then parses the response through the adapter into Data,
 * which holds one Autologin.
 */
package app.autologin

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters2.AutologinAdapter
import app.graphql.auth.AuthQueries
import app.model3.Query

class AutologinCreateTokenMutation : com.apollographql.apollo3.api.Query<AutologinCreateTokenMutation.Data> {

    override fun id(): String = "2f07600cbb7f26e627b547eae860ed1e541c352385ca3155f4f167031c464742"

    override fun name(): String = "AutologinCreateToken"

    override fun adapter(): Adapter<Data> = AutologinAdapter.obj()

    companion object {
        fun queryText(): String = "query AutologinCreateToken { autologin: autologinCreateToken { token } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun document(): String = queryText()

    /**
     * With no variables, every instance of this exact class is equal to every other, and hashCode
     * returns one class-wide value to match.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == AutologinCreateTokenMutation::class.java

    override fun hashCode(): Int = AutologinCreateTokenMutation::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.query).selections(AuthQueries.INSTANCE.fields).build()

    data class Data(val autologin: Autologin) : com.apollographql.apollo3.api.Query.Data

    data class Autologin(val token: String)
}
