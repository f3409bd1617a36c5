package app.autologin

import app.graphql.adapters2.AutologinAdapter
import app.graphql.auth.AuthQueries
import app.model3.Query
import f9.b_2
import f9.d_2
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2

class AutologinCreateTokenMutation : q0_2<AutologinCreateTokenMutation.Data> {

    override fun id(): String = "2f07600cbb7f26e627b547eae860ed1e541c352385ca3155f4f167031c464742"

    override fun name(): String = "AutologinCreateToken"

    override fun a(): b_2<Data> = d_2.d(AutologinAdapter)

    companion object {
        fun queryText(): String = "query AutologinCreateToken { autologin: autologinCreateToken { token } }"
    }

    /**
     * The query text declares no variables, so there is nothing to write.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2) {}

    override fun c(): String = queryText()

    /**
     * With no variables, every instance is equal by class alone. The class-based hashCode keeps
     * equal instances hashing alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == AutologinCreateTokenMutation::class.java

    override fun hashCode(): Int = AutologinCreateTokenMutation::class.hashCode()

    override fun d(): n_2 = n_2.a_2("data", Query.query).e(AuthQueries.fields).c()

    data class Data(val autologin: Autologin) : q0_2.a_2

    data class Autologin(val token: String)
}
