/*
 * Modal event of type ConsumptionLimit, carrying only an optional name and close callback.
 */
package app.modals.events

import android.os.Bundle

class ConsumptionLimitModal(
    onClose: (Bundle) -> Unit = {},
    name: String? = null,
) : BaseModal(onClose, name) {
    override val type = "ConsumptionLimit"
}
