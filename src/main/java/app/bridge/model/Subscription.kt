/*
 * Models a user's subscription as one of three variants that cross the React Native bridge as
 * ReadableMap/WritableMap. Subscription.parse reads the "type" key and hands the whole map to the
 * matching variant's own parse, which pulls that variant's fields by key. Each variant's
 * toWritableMap writes its fields back under the same keys its parse reads, but the "type" key is
 * read only by Subscription.parse and is not written by any toWritableMap. Across all parsers,
 * required strings go to NavigationErrors.throwNullValue when absent, while absent booleans become
 * false.
 */
package app.bridge.model

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import app.bridge.WritableMapConvertible
import app.bridge.getBooleanOrNull
import app.bridge.getStringOrNull
import app.di.NavigationErrors

sealed class Subscription : WritableMapConvertible {
    class FreeSubscription(
        val startedDatetime: String,
        val isFreeTrialUsed: Boolean
    ): Subscription() {

        /**
         * Compares every constructor field, so two instances parsed from maps with equal values
         * are equal; hashCode below folds in the same fields and must be changed together with
         * this method.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FreeSubscription) return false

            if (startedDatetime != other.startedDatetime) return false
            if (isFreeTrialUsed != other.isFreeTrialUsed) return false

            return true
        }

        override fun hashCode(): Int {
            var result = startedDatetime.hashCode()
            result = 31 * result + isFreeTrialUsed.hashCode()
            return result
        }

        override fun toString(): String {
            return "Free(startedDatetime=$startedDatetime, isFreeTrialUsed=$isFreeTrialUsed)"
        }

        /**
         * Only startedDatetime is required: a missing value goes to
         * NavigationErrors.throwNullValue with the key name, while a missing isFreeTrialUsed
         * becomes false.
         */
        companion object Parser2 {
            fun parse(args: ReadableMap): FreeSubscription {
                return FreeSubscription(
                    startedDatetime = args.getStringOrNull("startedDatetime") ?: NavigationErrors.throwNullValue("startedDatetime"),
                    isFreeTrialUsed = args.getBooleanOrNull("isFreeTrialUsed") ?: false,
                )
            }
        }

        /**
         * Uses the same keys as parse, so parsing this map again with FreeSubscription.parse
         * yields an object equal to this one.
         */
        override fun toWritableMap(): WritableMap {
            return Arguments.createMap().apply { 
                putString("startedDatetime", startedDatetime)
                putBoolean("isFreeTrialUsed", isFreeTrialUsed)
            }
        }


    }

    class FreeTrialSubscription(
        val startedDatetime: String,
        val isFinished: Boolean,
        val finishesDatetime: String,
        val isPlus: Boolean,
    ): Subscription() {

        /**
         * Checks the fields in declaration order and returns false at the first mismatch; the
         * result does not depend on that order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FreeTrialSubscription) return false

            if (startedDatetime != other.startedDatetime) return false
            if (isFinished != other.isFinished) return false
            if (finishesDatetime != other.finishesDatetime) return false
            if (isPlus != other.isPlus) return false

            return true
        }

        override fun hashCode(): Int {
            var result = startedDatetime.hashCode()
            result = 31 * result + isFinished.hashCode()
            result = 31 * result + finishesDatetime.hashCode()
            result = 31 * result + isPlus.hashCode()
            return result
        }

        override fun toString(): String {
            return "FreeTrial(startedDatetime=$startedDatetime, isFinished=$isFinished, finishesDatetime=$finishesDatetime, isPlus=$isPlus)"
        }

        companion object Parser3 {
            /**
             * Both date strings are required and both booleans default to false. For example, a
             * map holding only startedDatetime and finishesDatetime yields isFinished=false and
             * isPlus=false.
             */
            fun parse(args: ReadableMap): FreeTrialSubscription {
                return FreeTrialSubscription(
                    startedDatetime = args.getStringOrNull("startedDatetime") ?: NavigationErrors.throwNullValue("startedDatetime"),
                    isFinished = args.getBooleanOrNull("isFinished") ?: false,
                    finishesDatetime = args.getStringOrNull("finishesDatetime") ?: NavigationErrors.throwNullValue("finishesDatetime"),
                    isPlus = args.getBooleanOrNull("isPlus") ?: false
                )
            }
        }

        /**
         * Writes the four fields under the keys parse reads, so FreeTrialSubscription.parse can
         * rebuild an equal object from this map.
         */
        override fun toWritableMap(): WritableMap {
           return Arguments.createMap().apply {
               putString("startedDatetime", startedDatetime)
               putBoolean("isFinished", isFinished)
               putString("finishesDatetime", finishesDatetime)
               putBoolean("isPlus", isPlus)
           }
        }

    }


    class PremiumSubscription(
        val isCancelled: Boolean,
        val startedDatetime: String,
        val nextBilling: String,
        val isPlus: Boolean,
        val productId: String?,
        val paymentPeriodType: BillingPeriod,
        val paymentProviderType: PaymentProvider,
        val paymentPlanType: SubscriptionTier,
        val isFreeTrial: Boolean,
    ): Subscription() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PremiumSubscription) return false

            if (isCancelled != other.isCancelled) return false
            if (startedDatetime != other.startedDatetime) return false
            if (nextBilling != other.nextBilling) return false
            if (isPlus != other.isPlus) return false
            if (productId != other.productId) return false
            if (paymentPeriodType != other.paymentPeriodType) return false
            if (paymentProviderType != other.paymentProviderType) return false
            if (paymentPlanType != other.paymentPlanType) return false
            if (isFreeTrial != other.isFreeTrial) return false

            return true
        }

        /**
         * A null productId adds 0, which keeps the hash consistent with equals, where two null
         * productIds compare equal.
         */
        override fun hashCode(): Int {
            var result = isCancelled.hashCode()
            result = 31 * result + startedDatetime.hashCode()
            result = 31 * result + nextBilling.hashCode()
            result = 31 * result + isPlus.hashCode()
            result = 31 * result + (productId?.hashCode() ?: 0)
            result = 31 * result + paymentPeriodType.hashCode()
            result = 31 * result + paymentProviderType.hashCode()
            result = 31 * result + paymentPlanType.hashCode()
            result = 31 * result + isFreeTrial.hashCode()
            return result
        }

        override fun toString(): String {
            return "Premium(isCancelled=$isCancelled, startedDatetime=$startedDatetime, nextBilling=$nextBilling, isPlus=$isPlus, productId=$productId, paymentPeriodType=$paymentPeriodType, paymentProviderType=$paymentProviderType, paymentPlanType=$paymentPlanType, isFreeTrial=$isFreeTrial)"
        }

        companion object Parser4 {
            /**
             * Only startedDatetime and nextBilling are required; productId stays null when absent.
             * The three enum fields pass the raw, possibly null, string to each enum's fromValue,
             * so how a missing or unknown value is handled depends on those functions.
             */
            fun parse(args: ReadableMap): PremiumSubscription {
                return PremiumSubscription(
                    isCancelled = args.getBooleanOrNull("isCancelled")  ?: false,
                    startedDatetime = args.getStringOrNull("startedDatetime") ?: NavigationErrors.throwNullValue("startedDatetime"),
                    nextBilling = args.getStringOrNull("nextBilling") ?: NavigationErrors.throwNullValue("nextBilling"),
                    isPlus = args.getBooleanOrNull("isPlus") ?: false,
                    productId = args.getStringOrNull("productId"),
                    paymentPeriodType = BillingPeriod.fromValue(args.getStringOrNull("paymentPeriodType")),
                    paymentProviderType = PaymentProvider.fromValue(args.getStringOrNull("paymentProviderType")),
                    paymentPlanType = SubscriptionTier.fromValue(args.getStringOrNull("paymentPlanType")),
                    isFreeTrial = args.getBooleanOrNull("isFreeTrial") ?: false,
                )
            }

        }

        /**
         * Writes every field under the key its parse reads, so PremiumSubscription.parse can
         * rebuild an equal object from this map.
         */
        override fun toWritableMap(): WritableMap {
            return Arguments.createMap().apply {
                putBoolean("isCancelled", isCancelled)
                putString("startedDatetime", startedDatetime)
                putString("nextBilling", nextBilling)
                putBoolean("isPlus", isPlus)
                // productId is nullable, so a PremiumSubscription without one writes an explicit
                // null entry under this key instead of leaving the key out.
                putString("productId", productId)
                // Each enum is written as its value string, the same form that fromValue receives
                // on parse.
                putString("paymentPeriodType", paymentPeriodType.value)
                putString("paymentProviderType", paymentProviderType.value)
                putString("paymentPlanType", paymentPlanType.value)
                putBoolean("isFreeTrial", isFreeTrial)
            }
        }


    }

    /**
     * Entry point for bridge input: it picks the variant from "type" and leaves field parsing to
     * that variant's companion.
     */
    companion object Parser {
        fun parse(map: ReadableMap?): Subscription? {
            // A null map is passed through as null instead of being treated as an error.
            if (map == null) return null
            val type = map.getStringOrNull("type")
           // The type string is compared with the SubscriptionPlanType values. A missing or
           // unrecognised type returns null, while a recognised type with a missing required
           // string goes to NavigationErrors.throwNullValue inside the variant parser.
           return when (type) { 
                SubscriptionPlanType.FREE.value -> FreeSubscription.parse(map)
                SubscriptionPlanType.FREE_TRIAL.value -> FreeTrialSubscription.parse(map)
                SubscriptionPlanType.PREMIUM.value -> PremiumSubscription.parse(map)
               else -> null
           }
        }
    }
}
