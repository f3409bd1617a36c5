/*
 * Describes the Apollo mutation that registers a new account by email and returns an access token.
 * Its six String variables are all required and are written by RegisterInputAdapter from this
 * instance. The document places them into a single payload object. The response's aliased
 * accessToken is read into Data through AccessTokenResultAdapter, with the same AccessToken and
 * Fragments shape as the sign-in query. Equality and hashing cover all six variables.
 */
package app.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.account.adapters.AccessTokenResultAdapter
import app.account.adapters.RegisterInputAdapter
import app.graphql.adapters5.AccessTokenFragment
import app.graphql.query.RegistrationQuery
import app.model3.MutationType
import app.graphql.write

class EmailRegistrationMutation(
    val email: String,
    val name: String,
    val password: String,
    val countryCode: String,
    val preregisterId: String,
    val currentCountry: String,
) : Mutation<EmailRegistrationMutation.Data> {
  override fun id(): String = "95c2ec1a92b04e7905eefdad2c2970d14a4ebeb15ad6e534713911291e3d1c30"

  override fun name(): String = "EmailRegistrationMutation"

  override fun document(): String = QueryDocument.getQuery()

  /**
   * Passes this whole instance to RegisterInputAdapter, so the written variables come from these
   * six properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      RegisterInputAdapter.write(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = AccessTokenResultAdapter.obj()

  /**
   * The root is the mutation type, and its selections are taken from RegistrationQuery's compiled
   * operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(RegistrationQuery.INSTANCE.operation)
      .build()

  /**
   * Holds the result of registrationWithEmail under its accessToken alias: the __typename plus the
   * AccessTokenFragment fields token, refreshToken and isNewUser.
   */
  class AccessToken(
    val __typename: String,
    val fragments: Fragments,
  ) {
    class Fragments(
      val accessTokenFragment: AccessTokenFragment,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Fragments) return false

        if (accessTokenFragment != other.accessTokenFragment) return false

        return true
      }

      override fun hashCode(): Int {
        return accessTokenFragment.hashCode()
      }

      override fun toString(): String = "Fragments(accessTokenFragment=$accessTokenFragment)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is AccessToken) return false

      if (__typename != other.__typename) return false

      if (fragments != other.fragments) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "AccessToken(__typename=$__typename, fragments=$fragments)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is EmailRegistrationMutation) return false

    if (email != other.email) return false

    if (name != other.name) return false

    if (password != other.password) return false

    if (countryCode != other.countryCode) return false

    if (preregisterId != other.preregisterId) return false

    if (currentCountry != other.currentCountry) return false

    return true
  }

  /**
   * Combines the six hashes in constructor order with the 31 multiplier; with an email hash of 1
   * and a name hash of 2 the first step gives 31*1+2 = 33.
   */
  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + password.hashCode()
    result = 31 * result + countryCode.hashCode()
    result = 31 * result + preregisterId.hashCode()
    result = 31 * result + currentCountry.hashCode()
    return result
  }

  override fun toString(): String =
      "EmailRegistrationMutation(email=$email, name=$name, password=$password, countryCode=$countryCode, preregisterId=$preregisterId, currentCountry=$currentCountry)"

  /**
   * Response root; accessToken is non-null here, matching the single aliased field in the
   * document.
   */
  class Data(
    val accessToken: AccessToken,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (accessToken != other.accessToken) return false

      return true
    }

    override fun hashCode(): Int {
      return accessToken.hashCode()
    }

    override fun toString(): String = "Data(accessToken=$accessToken)"
  }

  companion object QueryDocument {
    /**
     * The name variable is sent as the payload's firstName, and role and source are fixed to
     * MOBILE in the text, so callers cannot change them through this class; all six variables are
     * declared String!.
     */
    fun getQuery(): String = "mutation EmailRegistrationMutation(\$email: String!, \$name: String!, \$password: String!, \$countryCode: String!, \$preregisterId: String!, \$currentCountry: String!) { accessToken: registrationWithEmail(payload: { email: \$email password: \$password firstName: \$name role: MOBILE source: MOBILE countryCode: \$countryCode preregisterId: \$preregisterId currentCountry: \$currentCountry } ) { __typename ...AccessTokenFragment } }  fragment AccessTokenFragment on AccessToken { token refreshToken isNewUser }"
  }
}
