/*
 * Describes a GraphQL query that asks the verifySameUser field about a given user id and reads
 * back a single isSameUser flag. The id is written as a variable by
 * VerifySameUserVariablesAdapter, and the answer is decoded into Data.result by the adapter from
 * adapter().
 */
package app.api.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.ResultAdapter2
import app.graphql.adapters.VerifySameUserVariablesAdapter
import app.graphql.operations.SameUserOperations

data class VerifySameUserQuery(val id: String) : com.apollographql.apollo3.api.Query<VerifySameUserQuery.Data> {
    data class Data(
        val result: Result,
    ) : com.apollographql.apollo3.api.Query.Data

    data class Result(
        val isSameUser: Boolean,
    )

    override fun id(): String = "165d0c97d9434563cee8326d37b8101ee5042167b4de21cfe4e352b325dd1ea7"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = VerifySameUserVariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun document(): String = Companion.document()

    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
        .selections(SameUserOperations.INSTANCE.sameUserQuery).build()

    override fun adapter(): Adapter<Data> = ResultAdapter2.obj()

    override fun name(): String = "VerifySameUser"

    companion object {
        /**
         * The class property id is sent as the userId argument, and the alias result must stay in
         * step with Data.result.
         */
        fun document(): String =
            "query VerifySameUser(\$id: String!) { result: verifySameUser(userId: \$id) { isSameUser } }"
    }
}
