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

    /** Opened from [source] (the modal factory sends the name as the source). */
    constructor(source: String) : this(name = source)
}
