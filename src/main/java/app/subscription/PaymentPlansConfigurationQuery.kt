/*
 * Describes one Apollo GraphQL query that fetches the default payment plans for a region. The
 * `region` string is the only variable, and the generated variables adapter writes it. The id,
 * name, document text, response adapter and compiled root field together describe the operation to
 * the Apollo runtime. The response is parsed into `Data` → `Results` → a list of
 * `DefaultPaymentPlan`, matching the field names selected in the document.
 */
package app.subscription

import app.graphql.adapters6.ResultsResponseAdapter
import app.graphql.adapters6.PaymentPlansConfigurationQueryVariablesAdapter
import app.graphql.queries.RegionPlansQuery
import app.model3.AndroidPaymentPeriod
import app.model3.AndroidPaymentPlanTier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PaymentPlansConfigurationQuery(
  val region: String
) : Query<PaymentPlansConfigurationQuery.Data> {
  /**
   * Constant operation id. It is the same for every `region`, because only the variables vary
   * between instances.
   */
  override fun id(): String = "dd427e69e276af42f76efb4ee7605bf7f8fade46753ace08ec3a450539193894"
  override fun document(): String = Companion.QUERY_DOCUMENT
  override fun name(): String = "PaymentPlansConfigurationQuery"
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaymentPlansConfigurationQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the generated adapter so it reads and writes `Data` as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ResultsResponseAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
      .selections(RegionPlansQuery.INSTANCE.regionQuery)
      .build()

  companion object {
    // Built on each access. `${'$'}` gives a literal dollar sign, so the text declares `$region:
    // String!` and aliases the server field to `results`, matching `Data.results`.
    val QUERY_DOCUMENT: String
      get() = "query PaymentPlansConfigurationQuery(${'$'}region: String!) { results: androidPaymentPlansConfigurationByRegion(region: ${'$'}region) { defaultPaymentPlans { productId defaultOfferId devEligibleOffers group type } } }"
  }

  data class Data(
    val results: Results
  ) : Query.Data

  /**
   * `devEligibleOffers` is the only nullable field, so a plan may arrive without that list.
   * `group` and `type` are parsed into the `model3` enum types.
   */
  data class DefaultPaymentPlan(
    val productId: String,
    val defaultOfferId: String,
    val devEligibleOffers: List<String>?,
    val group: AndroidPaymentPlanTier,
    val type: AndroidPaymentPeriod
  )

  data class Results(
    val defaultPaymentPlans: List<DefaultPaymentPlan>
  )
}
