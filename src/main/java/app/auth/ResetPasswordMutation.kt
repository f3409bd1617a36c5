/*
 * Describes the Apollo mutation that asks the server to reset the password for one email address.
 * ResetPasswordMutation_InputAdapter writes the email from this instance. ResetUserPasswordAdapter
 * then parses the response's resetUserPassword object into Data, yielding only the sent flag.
 */
package app.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.account.adapters.ResetPasswordMutation_InputAdapter
import app.account.adapters.ResetUserPasswordAdapter
import app.model3.MutationType
import app.graphql.write

class ResetPasswordMutation(
    val email: String,
) : Mutation<ResetPasswordMutation.Data> {
  override fun id(): String = "a0c9f727ca05b5c4316f9c53a88da116f90055e262ab433e79739ae4721704d1"

  override fun name(): String = "ResetPasswordMutation"

  override fun document(): String = QueryDocument.getQuery()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ResetPasswordMutation_InputAdapter.write(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = ResetUserPasswordAdapter.obj()

  /**
   * The selections class shares this class's simple name, so it is written with its full package
   * to keep it from resolving to this mutation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(app.graphql.query.ResetPasswordMutation.INSTANCE.operation)
      .build()

  /**
   * sent is the only field the document selects; on the JVM its hashCode is 1231 for true and 1237
   * for false, and Data.hashCode returns that value unchanged.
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

  override fun hashCode(): Int {
    return email.hashCode()
  }

  override fun toString(): String = "ResetPasswordMutation(email=$email)"

  class Data(
    val resetUserPassword: ResetUserPassword,
  ) : Mutation.Data {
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
     * Takes a single required email argument and uses no fragments, so the document is one
     * operation.
     */
    fun getQuery(): String = "mutation ResetPasswordMutation(\$email: String!) { resetUserPassword(email: \$email) { sent } }"
  }
}
