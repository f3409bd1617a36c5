package app.api.graphql

import app.graphql.adapters.RefreshLegacyAuthorizationQueryDataAdapter
import app.graphql.adapters.RefreshLegacyAuthorizationQueryVariablesAdapter
import app.graphql.operations.AuthTokenOperations
import app.graphql.type.Query
import f9.b_2
import f9.d
import f9.n_2
import f9.o0_2
import f9.q0_2
import f9.w_2
import j9.g_2

data class RefreshLegacyAuthorizationQuery(
    val locale: o0_2<String?> = o0_2.a_2,
    val authorization: String,
) : q0_2<RefreshLegacyAuthorizationQuery.Data> {
    data class Data(
        val result: Result,
    ) : q0_2.a_2

    data class Result(
        val token: String,
        val refreshToken: String,
    )

    override fun c(): String = document()

    /**
     * Keep this id in step with document(), since both stand for the same operation text.
     */
    override fun id(): String = "3a53b3eaa33324d353bce99d0f723815b747d4fe570f10cf30c8c5d11cc2d778"

    override fun d(): n_2 = n_2.a_2("data", Query.type)
        .e(AuthTokenOperations.authTokenQuery).c()

    override fun a(): b_2<Data> =
        RefreshLegacyAuthorizationQueryDataAdapter.d()

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
    ) = RefreshLegacyAuthorizationQueryVariablesAdapter.d(
        writer,
        customScalarAdapters,
        this,
    )

    override fun name(): String = "RefreshLegacyAuthorizationQuery"

    companion object {
        /**
         * authorization goes out as the jwt argument, and the alias result matches the Data field.
         */
        fun document(): String =
            "query RefreshLegacyAuthorizationQuery(\$locale: String, \$authorization: String!) { result: tokenTest(locale: \$locale, jwt: \$authorization) { token refreshToken } }"
    }
}
