package app.modals.events

import android.os.Bundle

/**
 * Never passes dismissable, so this modal is always dismissable.
 */
class PremiumSubscriptionModal(
    onClose: (Bundle) -> Unit = {},
    name: String? = null,
) : BaseModal(onClose, name) {
    override val type = "PremiumSubscriptionModal"
}
