/*
 * Packages a promotional subscription offer as a data class and flattens it into a React Native
 * bridge map, with one key per constructor field. The seven private fields reach JavaScript only
 * through that map, while productId and offerId stay readable from Kotlin.
 */
package app.bridge.model

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import app.bridge.WritableMapConvertible
import app.content2.SubscriptionPlan

data class PromotionalOffer (
    private val localizedPrice: String,
    private val price: Double,
    private val localizedPeriod: String,
    private val numberOfPeriods: Int,
    private val paymentMode: SubscriptionPlan,
    private val isYearly: Boolean,
    private val localizedIntroductoryPrice: String,
    val productId: String,
    val offerId: String
) : WritableMapConvertible {

    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()

        map.putString("localizedPrice", localizedPrice)
        map.putDouble("price", price)
        map.putString("localizedPeriod", localizedPeriod)
        map.putInt("numberOfPeriods", numberOfPeriods)
        // The plan is sent as its enum ordinal, so reordering SubscriptionPlan constants changes
        // the integers the JavaScript side receives.
        map.putInt("paymentMode", paymentMode.ordinal)
        map.putBoolean("isYearly", isYearly)
        map.putString("localizedIntroductoryPrice", localizedIntroductoryPrice)
        map.putString("productId", productId)
        map.putString("offerId", offerId)

        return map
    }

}
