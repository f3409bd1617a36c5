package app.api.graphql

import app.graphql.adapters.VerifySameUserDataAdapter
import app.graphql.adapters.VerifySameUserVariablesAdapter
import app.graphql.operations.SameUserOperations
import app.graphql.type.Query
import f9.b_2
import f9.d
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2

data class VerifySameUserQuery(val id: String) : q0_2<VerifySameUserQuery.Data> {
    data class Data(
        val result: Result,
    ) : q0_2.a_2

    data class Result(
        val isSameUser: Boolean,
    )

    override fun id(): String = "165d0c97d9434563cee8326d37b8101ee5042167b4de21cfe4e352b325dd1ea7"

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
    ) = VerifySameUserVariablesAdapter.d(writer, customScalarAdapters, this)

    override fun c(): String = document()

    override fun d(): n_2 = n_2.a_2("data", Query.type)
        .e(SameUserOperations.sameUserQuery).c()

    override fun a(): b_2<Data> = VerifySameUserDataAdapter.d()

    /**
     * This matches the operation name in document(), not the class name.
     */
    override fun name(): String = "VerifySameUser"

    companion object {
        /**
         * The id property is sent as the userId argument, and the alias result matches
         * Data.result.
         */
        fun document(): String =
            "query VerifySameUser(\$id: String!) { result: verifySameUser(userId: \$id) { isSameUser } }"
    }
}
