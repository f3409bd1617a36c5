package app.api.graphql

import app.graphql.adapters.AccessTokenAdapter
import app.graphql.adapters.LocaleInputAdapter
import app.graphql.adapters5.AccessTokenFragment
import app.graphql.operations.TokenOperations
import app.graphql.type.Query
import f9.b_2
import f9.d
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2

data class PreregisterQuery(
    val locale: String,
    val countryCode: String,
    val currentCountryCode: String,
) : q0_2<PreregisterQuery.Data> {
    data class Data(
        val accessToken: AccessToken,
    ) : q0_2.a_2

    data class AccessToken(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val accessTokenFragment: AccessTokenFragment,
        )
    }

    /**
     * Keep this id in step with document(), since both stand for the same operation text.
     */
    override fun id(): String = "86d8b34416d9ac1d3a0ba5abe5f4e0a03cd809258b33445799b0c4a112f2aa03"

    override fun d(): n_2 = n_2.a_2("data", Query.type)
        .e(TokenOperations.tokenQuery).c()

    override fun c(): String = document()

    override fun a(): b_2<Data> = AccessTokenAdapter.d()

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
    ) = LocaleInputAdapter.d(writer, customScalarAdapters, this)

    override fun name(): String = "PreregisterQuery"

    companion object {
        /**
         * Each constructor field binds to one required variable, and currentCountryCode goes out
         * as the currentCountry argument. The alias accessToken matches the Data field name.
         */
        fun document(): String =
            "query PreregisterQuery(\$locale: String!, \$countryCode: String!, \$currentCountryCode: String!) { accessToken: tokenWithPreregisterUser(locale: \$locale, countryCode: \$countryCode, currentCountry: \$currentCountryCode) { __typename ...AccessTokenFragment } }  fragment AccessTokenFragment on AccessToken { token refreshToken isNewUser }"
    }
}
