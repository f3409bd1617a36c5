/*
 * Describes an Apollo GraphQL query that fetches one promotional offer by its id. `offerId` and
 * `isV5` are the variables, and the document sends `isV5` to the server as the `remap` argument.
 * The response is aliased to `result` and carries `__typename` plus a fragment holder. Through
 * that fragment, `offerId` and `productId` are selected only when the offer's type is
 * `UserPromotionalOfferAndroid`. The variables adapter, response adapter and compiled root field
 * let the Apollo runtime send the query and parse the result.
 */
package app.subscription

import app.graphql.adapters5.UserPromotionalOfferFragment
import app.graphql.adapters6.ResultWrapperAdapter
import app.graphql.adapters6.UserPromotionalOfferByIdQueryVariablesAdapter
import app.graphql.queries.PromotionalOfferQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserPromotionalOfferByIdQuery(
  val offerId: String,
  val isV5: Boolean
) : Query<UserPromotionalOfferByIdQuery.Data> {
  /**
   * Constant operation id, identical for every `offerId`/`isV5` combination.
   */
  override fun id(): String = "d7d5ed3fe63af1e9aec14c0dd360357b3a029eb997133eb2c43b014e3b4e8759"
  override fun document(): String = Companion.QUERY_DOCUMENT
  override fun name(): String = "UserPromotionalOfferByIdQuery"
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserPromotionalOfferByIdQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResultWrapperAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
      .selections(PromotionalOfferQuery.INSTANCE.promotionalOfferQuery)
      .build()

  companion object {
    // The document ends with the `UserPromotionalOfferFragment` definition, which the
    // `...UserPromotionalOfferFragment` spread needs. `${'$'}` puts literal dollar signs into the
    // variable names.
    val QUERY_DOCUMENT: String
      get() = "query UserPromotionalOfferByIdQuery(${'$'}offerId: String!, ${'$'}isV5: Boolean!) { result: userPromotionalOfferByOfferId(offerId: ${'$'}offerId, remap: ${'$'}isV5) { __typename ...UserPromotionalOfferFragment } }  fragment UserPromotionalOfferFragment on UserPromotionalOffer { __typename ... on UserPromotionalOfferAndroid { offerId productId } }"
  }

  data class Data(
    val result: Result
  ) : Query.Data

  /**
   * `__typename` records the concrete server type. `fragments` holds the parsed fragment, whose
   * offer fields come only from the Android inline selection.
   */
  data class Result(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userPromotionalOfferFragment: UserPromotionalOfferFragment
    )
  }
}
