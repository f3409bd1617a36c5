/*
 * Builds the PremiumSubscriptionModal payload, holding only its namespace. No field of the config
 * passed in is read.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.PremiumSubscriptionModal

class PremiumSubscriptionModalBuilder : ModalPayloadBuilder(PremiumSubscriptionModal::class) {
    val namespace = "PremiumSubscriptionModal"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        return Bundle().apply {
            putString("namespace", namespace)
        }
    }
}
