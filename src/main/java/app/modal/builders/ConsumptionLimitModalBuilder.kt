/*
 * Supplies the ConsumptionLimitModal payload, which carries only the namespace key. No field of
 * the config is read.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.ConsumptionLimitModal

class ConsumptionLimitModalBuilder : ModalPayloadBuilder(ConsumptionLimitModal::class) {
    val namespace = "ConsumptionLimit"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        return Bundle().apply {
            putString("namespace", namespace)
        }
    }
}
