/*
 * Apollo Kotlin query that requests userAvailability for one email. VariablesAdapter writes the
 * variable, and ResultAdapter2 parses the response into Data. rootField exposes the compiled
 * selections for the normalized cache.
 */
package queries

import app.account.adapters.ResultAdapter2
import adapters.VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.model3.UserAvailability
import app.graphql.write

data class UserAvailabilityQuery(
  val email: String
) : Query<UserAvailabilityQuery.Data> {
  override fun document(): String = DOCUMENT

  override fun adapter(): Adapter<Data> = ResultAdapter2.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ): Unit = VariablesAdapter.write(writer, customScalarAdapters, this)

  /**
   * The response field is aliased to result in the document, so it maps to this property.
   */
  data class Data(
    val result: UserAvailability
  ) : Query.Data

  override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query).selections(app.graphql.query.UserAvailabilityQuery.INSTANCE.fields).build()

  override fun id(): String = "da9d7dc03a2ae6d2e5d6c86992798fb7ba8efc69fb28114d3b401ba56b57d359"

  override fun name(): String = "UserAvailabilityQuery"

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, giving the variable $email declared as a non-null
     * String.
     */
    val DOCUMENT: String = "query UserAvailabilityQuery(" +
      "${'$'}email: String!" +
        ") { result: userAvailability(email: ${'$'}email) }"
  }
}
