/*
 * Describes one premium subscription offer with its price, localized texts, trial length, tier
 * group, billing type and offer id, and turns it into a bridge map with one key per property.
 */
package app.bridge.model

import app.bridge.WritableMapConvertible
import app.bridge.putIntOrNull
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

data class PremiumSubscription(
    val currency: String,
    val price: Double,
    val localizedPrice: String,
    val localizedPeriod: String?,
    val title: String,
    val description: String,
    val premiumId: String,
    val primary: Boolean,
    val freeTrialDays: Int?,
    val group: SubscriptionTier2?,
    val type: BillingPeriod2,
    val offerId: String,
) : WritableMapConvertible {
    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putString("currency", currency)
        map.putDouble("price", price)
        map.putString("localizedPrice", localizedPrice)
        map.putString("localizedPeriod", localizedPeriod)
        map.putString("title", title)
        map.putString("description", description)
        map.putString("premiumId", premiumId)
        map.putBoolean("primary", primary)
        // freeTrialDays can be null, so it goes through putIntOrNull instead of putInt.
        map.putIntOrNull("freeTrialDays", freeTrialDays)
        // A null group sends a null string, and otherwise the group's value string is sent.
        map.putString("group", group?.value)
        map.putString("type", type.value)
        map.putString("offerId", offerId)
        return map
    }
}
