/*
 * Builds the props Bundle for the premium plus upgrade modal from a PremiumPlusUpgradeShare event.
 * It adds a fixed background color and always marks the modal cancelable.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.PremiumPlusUpgradeShare

class PremiumPlusUpgradeModal : ModalPayloadBuilder(PremiumPlusUpgradeShare::class) {
    private val namespace = "PremiumPlusUpgradeModal"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        val upgradeConfig = modalConfig as PremiumPlusUpgradeShare
        val props = Bundle().apply {
            putString("namespace", getNamespace())
            // The consumptionExceeded flag is filled from the event's isPremium value.
            putBoolean("consumptionExceeded", upgradeConfig.isPremium)
            putString("coverImageUrl", upgradeConfig.itemImageUrl)
            putString("backgroundColor", "#14181F")
            putBoolean("cancelable", true)
        }
        return props
    }

    fun getNamespace(): String = namespace
}
