package app.auth

import app.account.adapters.ResetPasswordMutation_InputAdapter
import app.account.adapters.ResetUserPassword_ResponseAdapter
import app.graphql.query.ResetPasswordSelections
import app.model3.MutationType
import f9.b_2
import f9.d
import f9.i0_2
import f9.n_2
import f9.w_2
import j9.g_2

/**
 * The only variable is email. The response carries nothing but the sent flag.
 */
class ResetPasswordMutation(
    val email: String,
) : i0_2<ResetPasswordMutation.Data> {
  override fun id(): String = "a0c9f727ca05b5c4316f9c53a88da116f90055e262ab433e79739ae4721704d1"

  override fun name(): String = "ResetPasswordMutation"

  override fun c(): String = QueryDocument.getQuery()

  override fun b(writer: g_2, customScalarAdapters: w_2): Unit =
      ResetPasswordMutation_InputAdapter.write(writer, customScalarAdapters, this)

  override fun a(): b_2<Data> = ResetUserPassword_ResponseAdapter.d()

  override fun d(): n_2 = n_2.a_2("data", MutationType.type)
      .e(ResetPasswordSelections.getOperation())
      .c()

  /**
   * sent is the only field the mutation selects, so it is all that comes back.
   */
  class ResetUserPassword(
    val sent: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ResetUserPassword) return false

      if (sent != other.sent) return false

      return true
    }

    override fun hashCode(): Int {
      return sent.hashCode()
    }

    override fun toString(): String = "ResetUserPassword(sent=$sent)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ResetPasswordMutation) return false

    if (email != other.email) return false

    return true
  }

  /**
   * Equals email.hashCode(), consistent with equals comparing only email.
   */
  override fun hashCode(): Int {
    return email.hashCode()
  }

  override fun toString(): String = "ResetPasswordMutation(email=$email)"

  class Data(
    val resetUserPassword: ResetUserPassword,
  ) : i0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (resetUserPassword != other.resetUserPassword) return false

      return true
    }

    override fun hashCode(): Int {
      return resetUserPassword.hashCode()
    }

    override fun toString(): String = "Data(resetUserPassword=$resetUserPassword)"
  }

  companion object QueryDocument {
    /**
     * There is no alias here, so the Data field must be named resetUserPassword, after the server
     * field itself.
     */
    fun getQuery(): String = "mutation ResetPasswordMutation(\$email: String!) { resetUserPassword(email: \$email) { sent } }"
  }
}
