/*
 * Describes one GraphQL query for the Apollo Kotlin runtime that asks for an access token for a
 * preregistered user and reads back the token, refresh token and new-user flag through a fragment.
 * The runtime calls serializeVariables to write the three constructor values as variables, sends
 * document() or id(), and decodes the response with the adapter from adapter() into Data.
 */
package app.api.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.AccessTokenAdapter
import app.graphql.adapters.LocaleInputAdapter
import app.graphql.adapters5.AccessTokenFragment
import app.graphql.operations.TokenOperations

data class PreregisterQuery(
    val locale: String,
    val countryCode: String,
    val currentCountryCode: String,
) : com.apollographql.apollo3.api.Query<PreregisterQuery.Data> {
    /**
     * Data.accessToken matches the accessToken alias in the document, so renaming either side
     * breaks decoding.
     */
    data class Data(
        val accessToken: AccessToken,
    ) : com.apollographql.apollo3.api.Query.Data

    data class AccessToken(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val accessTokenFragment: AccessTokenFragment,
        )
    }

    override fun id(): String = "86d8b34416d9ac1d3a0ba5abe5f4e0a03cd809258b33445799b0c4a112f2aa03"

    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
        .selections(TokenOperations.INSTANCE.tokenQuery).build()

    override fun document(): String = Companion.document()

    override fun adapter(): Adapter<Data> = AccessTokenAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = LocaleInputAdapter.toJson(writer, customScalarAdapters, this)

    override fun name(): String = "PreregisterQuery"

    companion object {
        /**
         * The variable currentCountryCode is passed as the server argument currentCountry, and the
         * AccessTokenFragment definition must stay in this string because the selection spreads
         * it.
         */
        fun document(): String =
            "query PreregisterQuery(\$locale: String!, \$countryCode: String!, \$currentCountryCode: String!) { accessToken: tokenWithPreregisterUser(locale: \$locale, countryCode: \$countryCode, currentCountry: \$currentCountryCode) { __typename ...AccessTokenFragment } }  fragment AccessTokenFragment on AccessToken { token refreshToken isNewUser }"
    }
}
