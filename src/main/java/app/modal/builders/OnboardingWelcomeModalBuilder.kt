/*
 * Matches DefaultListItem configs and returns a bundle holding only the OnboardingWelcome
 * namespace. Nothing else is read from the config.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.DefaultListItem

class OnboardingWelcomeModalBuilder : ModalPayloadBuilder(DefaultListItem::class) {
    val namespace = "OnboardingWelcome"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        return Bundle().apply {
            putString("namespace", namespace)
        }
    }
}
