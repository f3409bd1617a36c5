/*
 * Describes the Apollo query that signs in with email, password and locale and returns an access
 * token. Apollo takes the document text from the companion and writes the variables through
 * SignUpInputAdapter from this instance. It then parses the aliased accessToken object into Data
 * through AccessTokenInputAdapter. AccessToken keeps __typename and a Fragments holder with the
 * AccessTokenFragment fields. Equality and hashing follow the values, so queries built with the
 * same variables compare equal.
 */
package app.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.account.adapters.AccessTokenInputAdapter
import app.account.adapters.SignUpInputAdapter
import app.graphql.adapters5.AccessTokenFragment
import app.graphql.query.TokenWithCredentialsQuery

/**
 * preregisterId is wrapped in Optional because the query declares it as a nullable String. The other
 * three variables are String! and must always be sent.
 */
class EmailAuthenticationQuery(
    val email: String,
    val password: String,
    val locale: String,
    val preregisterId: Optional<String?>,
): Query<EmailAuthenticationQuery.Data> {
  override fun id(): String = "5e3444689d92dc95961ffca806ff3744711462a9b7370539dbd200910a5bb3db"

  override fun name(): String ="EmailAuthenticationQuery"

  override fun document(): String = QueryDocument.getQuery()

  /**
   * Hands this whole instance to SignUpInputAdapter, so the written variables come from these four
   * properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SignUpInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps AccessTokenInputAdapter so that the response's data JSON object is parsed into
   * Data.
   */
  override fun adapter(): Adapter<Data> = AccessTokenInputAdapter.obj()

  /**
   * The root is Query, and its selections come from TokenWithCredentialsQuery.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
      .selections(TokenWithCredentialsQuery.INSTANCE.operation)
      .build()

  class AccessToken(
    val __typename: String,
    val fragments: Fragments,
  ) {
    // Holds the AccessTokenFragment read from the same JSON object; per the document it carries
    // token, refreshToken and isNewUser.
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

    // For a __typename hash of 2 and a fragments hash of 5 this returns 31*2+5 = 67.
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "AccessToken(__typename=$__typename, fragments=$fragments)"
  }

  /**
   * All four variables take part, so changing any one, including preregisterId's Optional wrapper,
   * gives an unequal query.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is EmailAuthenticationQuery) return false

    if (email != other.email) return false

    if (password != other.password) return false

    if (locale != other.locale) return false

    if (preregisterId != other.preregisterId) return false

    return true
  }

  /**
   * Folds the four hashes in constructor order with the 31 multiplier: for hashes 1, 2, 3 and 4
   * the steps give 33, then 1026, then 31810, so equal queries hash alike.
   */
  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + password.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + preregisterId.hashCode()
    return result
  }

  override fun toString(): String =
      "EmailAuthenticationQuery(email=$email, password=$password, locale=$locale, preregisterId=$preregisterId)"

  /**
   * Its single accessToken property follows the alias in the document, not the server field name
   * tokenWithCredentials.
   */
  class Data(
    val accessToken: AccessToken,
  ) : Query.Data {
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
     * Declares preregisterId as the only nullable variable, and the fragment definition follows
     * the operation in the same string.
     */
    fun getQuery(): String = "query EmailAuthenticationQuery(\$email: String!, \$password: String!, \$locale: String!, \$preregisterId: String) { accessToken: tokenWithCredentials(email: \$email, password: \$password, locale: \$locale, preregisterId: \$preregisterId) { __typename ...AccessTokenFragment } }  fragment AccessTokenFragment on AccessToken { token refreshToken isNewUser }"
  }
}
