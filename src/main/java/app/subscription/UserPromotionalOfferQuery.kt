/*
 * Describes an Apollo GraphQL query that fetches the user's promotional offer without an id.
 * `isV5` is its only variable and is sent as the `remap` argument. The result shape matches
 * `UserPromotionalOfferByIdQuery`: a `result` alias with `__typename` and the
 * `UserPromotionalOfferFragment`. That fragment yields `offerId`/`productId` only for
 * `UserPromotionalOfferAndroid`. The Apollo runtime uses the id, document, variables adapter,
 * response adapter and root field together.
 */
package app.subscription

import app.graphql.adapters5.UserPromotionalOfferFragment
import app.graphql.adapters6.ResultHolderAdapter
import app.graphql.adapters6.UserPromotionalOfferQueryVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserPromotionalOfferQuery(
  val isV5: Boolean
) : Query<UserPromotionalOfferQuery.Data> {
  /**
   * Constant operation id, unchanged whatever `isV5` is.
   */
  override fun id(): String = "07ec5433f36709907aa3fb0bb84321d5308bb42e5d523142a3754762a733250f"
  override fun document(): String = Companion.QUERY_DOCUMENT
  override fun name(): String = "UserPromotionalOfferQuery"
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserPromotionalOfferQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResultHolderAdapter.obj()

  /**
   * The fully qualified name is needed because `UserPromotionalOfferQuery` here would refer to
   * this class, not the selections object in `app.graphql.queries`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
      .selections(app.graphql.queries.UserPromotionalOfferQuery.INSTANCE.userPromotionalOfferQuery)
      .build()

  companion object {
    // The fragment definition follows the operation in the same string, so the
    // `...UserPromotionalOfferFragment` spread resolves. `${'$'}` yields the literal `$isV5`.
    val QUERY_DOCUMENT: String
      get() = "query UserPromotionalOfferQuery(${'$'}isV5: Boolean!) { result: userPromotionalOffer(remap: ${'$'}isV5) { __typename ...UserPromotionalOfferFragment } }  fragment UserPromotionalOfferFragment on UserPromotionalOffer { __typename ... on UserPromotionalOfferAndroid { offerId productId } }"
  }

  data class Data(
    val result: Result
  ) : Query.Data

  data class Result(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userPromotionalOfferFragment: UserPromotionalOfferFragment
    )
  }
}
