/*
 * Upgrade modal event carrying an item image URL and a premium flag; name is optional.
 */
package app.modals.events

import android.os.Bundle

class PremiumPlusUpgradeShare(
    val itemImageUrl: String,
    val isPremium: Boolean,
    onClose: (Bundle) -> Unit = {},
    name: String? = null
    ) : BaseModal(onClose, name) {
    override val type: String = "PremiumPlusUpgradeModal"
}
