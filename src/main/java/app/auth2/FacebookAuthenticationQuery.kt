package app.auth2

import app.data.graphql.AccessTokenQuery
import app.graphql.adapters5.AccessTokenFragment
import app.graphql.type.Query
import app.registration.graphql.RegistrationInputAdapter
import app.registration.graphql.RegistrationResponseAdapter
import f9.b_2
import f9.d_2
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2

data class FacebookAuthenticationQuery(
    val token: String,
    val preregisterUserId: String,
    val locale: String,
    val countryCode: String,
    val currentCountryCode: String,
) : q0_2<FacebookAuthenticationQuery.Data> {
    /**
     * Fixed operation id sent with the request. It must change whenever the query document
     * changes.
     */
    override fun id(): String = "0a1686383bdb7159e26f6233d4e02b62aca0672ca39c2cf2576c5f7e6dfafefe"

    override fun name(): String = "FacebookAuthenticationQuery"

    override fun c(): String = getQueryDocument()

    override fun b(writer: g_2, customScalarAdapters: w_2) {
        // Variable names written here must match the $ names declared in getQueryDocument.
        RegistrationInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun d(): n_2 = n_2.a_2("data", Query.getQuery())
        .e(AccessTokenQuery.getTokenMutationFields())
        .c()

    data class Data(val result: Result) : q0_2.a_2

    data class Result(val __typename: String, val fragments: Fragments) {

        data class Fragments(val accessTokenFragment: AccessTokenFragment)
    }

    override fun a(): b_2<Data> = d_2.d(RegistrationResponseAdapter)

    companion object {

        // The alias result maps tokenWithFacebookToken onto Data.result. The fragment fields
        // token, refreshToken and isNewUser are what RegistrationResponseAdapter reads back.
        fun getQueryDocument(): String {
            return "query FacebookAuthenticationQuery(\$token: String!, \$preregisterUserId: String!, " +
                    "\$locale: String!, \$countryCode: String!, \$currentCountryCode: String!) " +
                    "{ result: tokenWithFacebookToken(facebookToken: \$token, " +
                    "preregisterId: \$preregisterUserId, locale: \$locale, countryCode: \$countryCode, " +
                    "currentCountry: \$currentCountryCode) { __typename ...AccessTokenFragment } } " +
                    " fragment AccessTokenFragment on AccessToken { token refreshToken isNewUser }"
        }
    }
}
