/*
 * Defines the VerifySubscriptionPurchase GraphQL query, which sends a purchaseToken and productId
 * and reads back whether the subscription is valid. The request carries document() with the
 * variables written by serializeVariables. adapter() decodes the response into Data, whose result
 * holds the subscriptionValid flag. Two queries with the same purchaseToken and productId are
 * equal and hash alike, so either can stand in for the other as a key.
 */
package app.subscription

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters6.ResultEnvelopeAdapter
import app.graphql.adapters6.SubscriptionDataAdapter
import app.graphql.queries.SubscriptionValidationQuery

class VerifySubscriptionPurchaseQuery(
    val purchaseToken: String,
    val productId: String
) : Query<VerifySubscriptionPurchaseQuery.Data> {
    override fun adapter(): Adapter<Data> = ResultEnvelopeAdapter.obj()

    override fun id(): String = "f3fbd1012c4a178f9150cef0f3e3e88479be2aff9eea1fe78662c5e244bd0ee8"

    override fun name(): String = "VerifySubscriptionPurchase"

    override fun document(): String = Companion.document()

    override fun rootField(): CompiledField = CompiledField.Builder("data", app.model3.Query.query)
            .selections(SubscriptionValidationQuery.INSTANCE.verifySubscriptionQuery)
            .build()

    /**
     * Variable writing is delegated to SubscriptionDataAdapter, which receives this query as the
     * value.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = SubscriptionDataAdapter.toJson(writer, customScalarAdapters, this)

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is VerifySubscriptionPurchaseQuery) return false
        val other = o

        if (purchaseToken != other.purchaseToken) return false

        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes with a multiplier of 31. With purchaseToken.hashCode() = 2 and
        // productId.hashCode() = 5, the result is 31 * 2 + 5 = 67, and larger values wrap around
        // in Int arithmetic.
        var __result = purchaseToken.hashCode()
        __result = 31 * __result + productId.hashCode()
        return __result
    }

    override fun toString(): String = "VerifySubscriptionPurchaseQuery(purchaseToken=" + purchaseToken + ", " +
            "productId=" + productId + ")"

    companion object {
        /**
         * The productId variable is passed as the subscriptionId argument, and the field is
         * aliased as result, which is why Data exposes result rather than the server field's own
         * name.
         */
        fun document(): String =
            "query VerifySubscriptionPurchase(\$purchaseToken: String!, \$productId: String!) { result: verifyAndroidSubscriptionPurchase(purchaseToken: \$purchaseToken, subscriptionId: \$productId) { subscriptionValid } }"
    }

    data class Data(
        val result: Result
    ) : Query.Data {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Data) return false
            val other = o

            if (result != other.result) return false

            return true
        }

        override fun hashCode(): Int = result.hashCode()

        override fun toString(): String = "Data(result=" + result + ")"
    }

    /**
     * Only subscriptionValid is selected in the document, so it is the only field this class
     * holds.
     */
    data class Result(
        val subscriptionValid: Boolean
    ) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Result) return false
            val other = o

            if (subscriptionValid != other.subscriptionValid) return false

            return true
        }

        override fun hashCode(): Int = subscriptionValid.hashCode()

        override fun toString(): String = "Result(subscriptionValid=" + subscriptionValid + ")"
    }
}
