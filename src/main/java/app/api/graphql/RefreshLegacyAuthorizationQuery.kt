/*
 * Describes a GraphQL query that exchanges an authorization value for a new token and refresh
 * token. Apollo writes the two properties as variables through AuthInputAdapter, sends the
 * document, and decodes the aliased result field with the adapter from adapter().
 */
package app.api.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.RefreshLegacyAuthorizationQueryDataAdapter
import app.graphql.adapters.AuthInputAdapter
import app.graphql.operations.AuthTokenOperations

data class RefreshLegacyAuthorizationQuery(
    val locale: Optional<String?> = Optional.Absent,
    val authorization: String,
) : com.apollographql.apollo3.api.Query<RefreshLegacyAuthorizationQuery.Data> {
    data class Data(
        val result: Result,
    ) : com.apollographql.apollo3.api.Query.Data

    data class Result(
        val token: String,
        val refreshToken: String,
    )

    override fun document(): String = Companion.document()

    override fun id(): String = "3a53b3eaa33324d353bce99d0f723815b747d4fe570f10cf30c8c5d11cc2d778"

    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
        .selections(AuthTokenOperations.INSTANCE.authTokenQuery).build()

    override fun adapter(): Adapter<Data> =
        RefreshLegacyAuthorizationQueryDataAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = AuthInputAdapter.toJson(
        writer,
        customScalarAdapters,
        this,
    )

    override fun name(): String = "RefreshLegacyAuthorizationQuery"

    companion object {
        /**
         * authorization is sent as the jwt argument of tokenTest, whose result is aliased to
         * result to match Data.result; only token and refreshToken are selected, so Result has no
         * other fields.
         */
        fun document(): String =
            "query RefreshLegacyAuthorizationQuery(\$locale: String, \$authorization: String!) { result: tokenTest(locale: \$locale, jwt: \$authorization) { token refreshToken } }"
    }
}
