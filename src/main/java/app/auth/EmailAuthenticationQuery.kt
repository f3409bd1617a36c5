package app.auth

import app.account.adapters.AccessTokenInputAdapter
import app.account.adapters.AccessTokenQuery_ResponseAdapter
import app.graphql.adapters5.AccessTokenFragment
import app.graphql.query.TokenWithCredentialsQuery
import app.graphql.type.QueryType
import f9.b_2
import f9.d
import f9.n_2
import f9.o0_2
import f9.q0_2
import f9.w_2
import j9.g_2

/**
 * preregisterId is wrapped in o0_2 because the query declares it as a nullable String. The other
 * three variables are String! and must always be sent.
 */
class EmailAuthenticationQuery(
    val email: String,
    val password: String,
    val locale: String,
    val preregisterId: o0_2<String>,
): q0_2<EmailAuthenticationQuery.Data> {
  override fun id(): String = "5e3444689d92dc95961ffca806ff3744711462a9b7370539dbd200910a5bb3db"

  override fun name(): String ="EmailAuthenticationQuery"

  override fun c(): String = QueryDocument.getQuery()

  override fun b(writer: g_2, customScalarAdapters: w_2): Unit =
      AccessTokenInputAdapter.write(writer, customScalarAdapters, this)

  override fun a(): b_2<Data> = AccessTokenQuery_ResponseAdapter.d()

  /**
   * The root is QueryType, and its selections come from TokenWithCredentialsQuery.
   */
  override fun d(): n_2 = n_2.a_2("data", QueryType.type)
      .e(TokenWithCredentialsQuery.getOperation())
      .c()

  /**
   * The aliased tokenWithCredentials result. Only __typename is selected directly; token,
   * refreshToken and isNewUser arrive through AccessTokenFragment.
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

    // Keeps the same fields as equals. Result is 31 * __typename.hashCode() +
    // fragments.hashCode().
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "AccessToken(__typename=$__typename, fragments=$fragments)"
  }

  /**
   * All four variables take part, so changing any one, including preregisterId's o0_2 wrapper,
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

  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + password.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + preregisterId.hashCode()
    return result
  }

  override fun toString(): String =
      "EmailAuthenticationQuery(email=$email, password=$password, locale=$locale, preregisterId=$preregisterId)"

  class Data(
    val accessToken: AccessToken,
  ) : q0_2.a_2 {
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
     * The \$ escapes stop Kotlin string templating, so GraphQL receives $email and the other
     * variables literally. The alias accessToken must match the Data.accessToken field.
     */
    fun getQuery(): String = "query EmailAuthenticationQuery(\$email: String!, \$password: String!, \$locale: String!, \$preregisterId: String) { accessToken: tokenWithCredentials(email: \$email, password: \$password, locale: \$locale, preregisterId: \$preregisterId) { __typename ...AccessTokenFragment } }  fragment AccessTokenFragment on AccessToken { token refreshToken isNewUser }"
  }
}
