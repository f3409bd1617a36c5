/*
 * Builds an Apollo GraphQL query that sends a Facebook token, a preregistration id, a locale and
 * two country codes, and reads back an access token. RegistrationInputAdapter writes the
 * variables, and RegistrationResponseAdapter parses the reply into Data, whose Result carries the
 * AccessTokenFragment fields. The query text comes from the companion, and the root field's
 * selections come from AccessTokenQuery.
 */
package app.auth2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.data.graphql.AccessTokenQuery
import app.graphql.adapters5.AccessTokenFragment
import app.registration.graphql.RegistrationInputAdapter
import app.registration.graphql.RegistrationResponseAdapter

data class FacebookAuthenticationQuery(
    val token: String,
    val preregisterUserId: String,
    val locale: String,
    val countryCode: String,
    val currentCountryCode: String,
) : com.apollographql.apollo3.api.Query<FacebookAuthenticationQuery.Data> {
    /**
     * Fixed operation identifier; Apollo can send it in place of the full document text when
     * persisted queries are in use.
     */
    override fun id(): String = "0a1686383bdb7159e26f6233d4e02b62aca0672ca39c2cf2576c5f7e6dfafefe"

    override fun name(): String = "FacebookAuthenticationQuery"

    override fun document(): String = getQueryDocument()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The shared adapter takes this whole query, so the names it writes must match the five $
        // variables declared in getQueryDocument.
        RegistrationInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
        .selections(AccessTokenQuery.INSTANCE.tokenMutationFields)
        .build()

    data class Data(val result: Result) : com.apollographql.apollo3.api.Query.Data

    /**
     * __typename is kept because the document selects it; Fragments holds the token, refreshToken
     * and isNewUser fields from the spread fragment.
     */
    data class Result(val __typename: String, val fragments: Fragments) {

        data class Fragments(val accessTokenFragment: AccessTokenFragment)
    }

    override fun adapter(): Adapter<Data> = RegistrationResponseAdapter.obj()

    companion object {

        fun getQueryDocument(): String {
            // The field is aliased as result so that Data.result lines up with it; the fragment
            // definition is appended after the operation so the spread resolves.
            return "query FacebookAuthenticationQuery(\$token: String!, \$preregisterUserId: String!, " +
                    "\$locale: String!, \$countryCode: String!, \$currentCountryCode: String!) " +
                    "{ result: tokenWithFacebookToken(facebookToken: \$token, " +
                    "preregisterId: \$preregisterUserId, locale: \$locale, countryCode: \$countryCode, " +
                    "currentCountry: \$currentCountryCode) { __typename ...AccessTokenFragment } } " +
                    " fragment AccessTokenFragment on AccessToken { token refreshToken isNewUser }"
        }
    }
}
