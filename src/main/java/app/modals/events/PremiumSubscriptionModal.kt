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

    /** Opened from [source]; the modal's name goes to the screen as its "source" (ModalBundleFactory). */
    constructor(source: String) : this(name = source)
}
