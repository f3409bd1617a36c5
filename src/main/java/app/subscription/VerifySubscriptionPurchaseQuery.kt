package app.subscription

import app.graphql.adapters6.ResultEnvelopeAdapter
import app.graphql.adapters6.SubscriptionDataAdapter
import app.graphql.queries.SubscriptionValidationQuery
import app.model3.QueryRootType
import f9.b_2
import f9.d_2
import f9.n_2
import f9.q0_2
import f9.w_2
import j9.g_2

/**
 * Query for one purchase. Two instances are equal only when both purchaseToken and productId
 * match, and hashCode uses the same two fields.
 */
class VerifySubscriptionPurchaseQuery(
    val purchaseToken: String,
    val productId: String
) : q0_2<VerifySubscriptionPurchaseQuery.Data> {
    override fun a(): b_2<Data> = d_2.d(ResultEnvelopeAdapter, false)

    override fun id(): String = "f3fbd1012c4a178f9150cef0f3e3e88479be2aff9eea1fe78662c5e244bd0ee8"

    override fun name(): String = "VerifySubscriptionPurchase"

    override fun c(): String = document()

    override fun d(): n_2 = n_2.a_2("data", QueryRootType.type)
            .e(SubscriptionValidationQuery.verifySubscriptionQuery)
            .c()

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2
    ) = SubscriptionDataAdapter.b(writer, customScalarAdapters, this)

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is VerifySubscriptionPurchaseQuery) return false
        val other = o

        if (purchaseToken != other.purchaseToken) return false

        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        var __result = purchaseToken.hashCode()
        // Combines the two hashes as 31*a+b. With hashes 1 and 2 this gives 33, and swapping them
        // gives 63, so field order matters.
        __result = 31 * __result + productId.hashCode()
        return __result
    }

    override fun toString(): String = "VerifySubscriptionPurchaseQuery(purchaseToken=" + purchaseToken + ", " +
            "productId=" + productId + ")"

    companion object {
        /**
         * \$ stops Kotlin from reading $purchaseToken and $productId as string templates. The
         * alias "result" matches Data.result, and productId is sent as the subscriptionId
         * argument.
         */
        fun document(): String =
            "query VerifySubscriptionPurchase(\$purchaseToken: String!, \$productId: String!) { result: verifyAndroidSubscriptionPurchase(purchaseToken: \$purchaseToken, subscriptionId: \$productId) { subscriptionValid } }"
    }

    /**
     * Holds the aliased "result" field. Equality depends only on that field.
     */
    data class Data(
        val result: Result
    ) : q0_2.a_2 {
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
     * Equality and hash depend only on subscriptionValid.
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
