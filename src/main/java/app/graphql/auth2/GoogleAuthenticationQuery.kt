/*
 * Defines the Apollo query that exchanges a Google identity token, a preregistration id, a locale
 * and two country codes for an access token. Apollo calls serializeVariables to write the five
 * properties as variables through AuthInputAdapter. It then sends the operation with its id or
 * DOCUMENT text, and parses the response through the adapter from adapter() into Data. In Data,
 * result carries the AccessTokenFragment fields.
 */
package app.graphql.auth2

import app.auth.graphql.AuthInputAdapter
import app.auth.graphql.ResultWrapperAdapter
import app.graphql.adapters5.AccessTokenFragment
import app.graphql.auth3.AuthQueries
import app.model3.Query as ModelQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.writeValue

data class GoogleAuthenticationQuery(
    val token: String,
    val preregisterUserId: String,
    val locale: String,
    val countryCode: String,
    val currentCountryCode: String,
) : Query<GoogleAuthenticationQuery.Data> {

  /**
   * obj(false) wraps ResultWrapperAdapter as an object adapter without buffering the response.
   */
  override fun adapter(): Adapter<Data> = ResultWrapperAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = AuthInputAdapter.writeValue(writer, customScalarAdapters, this)

  override fun document(): String = DOCUMENT

  /**
   * Builds the root data field on the query type, taking its selections from AuthQueries.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ModelQuery.query).selections(AuthQueries.INSTANCE.queries).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val result: Result,
  ) : Query.Data

  /**
   * __typename comes back next to the fragment, and fragments holds the parsed
   * AccessTokenFragment.
   */
  data class Result(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    data class Fragments(
      public val accessTokenFragment: AccessTokenFragment,
    )
  }

  companion object {
    /**
     * id() returns this hash, which Apollo can send in place of the query text for persisted
     * queries.
     */
    val OPERATION_ID: String = "0af73b5ced22235259f25a0422f2651a8b921802540c9efa91f9db9096e50628"

    val OPERATION_NAME: String = "GoogleAuthenticationQuery"

    /**
     * ${'$'} puts a literal dollar sign in the Kotlin string. The result alias lines up with
     * Data.result, and the fragment selects token, refreshToken and isNewUser.
     */
    val DOCUMENT: String =
        "query GoogleAuthenticationQuery(${'$'}token: String!, ${'$'}preregisterUserId: String!, ${'$'}locale: String!, ${'$'}countryCode: String!, ${'$'}currentCountryCode: String!) { result: tokenWithGoogleToken(identityToken: ${'$'}token, preregisterId: ${'$'}preregisterUserId, locale: ${'$'}locale, countryCode: ${'$'}countryCode, currentCountry: ${'$'}currentCountryCode) { __typename ...AccessTokenFragment } }  fragment AccessTokenFragment on AccessToken { token refreshToken isNewUser }"
  }
}
