/*
 * Supplies the ConversationalSearchLegalNoticeModal payload, which holds only its namespace. The
 * config passed in is never read.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.ConversationalSearchLegalNoticeModal

class ConversationalSearchLegalModalBuilder :
    ModalPayloadBuilder(ConversationalSearchLegalNoticeModal::class) {
    val namespace = "ConversationalSearchLegalNoticeModal"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        return Bundle().apply {
            putString("namespace", namespace)
        }
    }
}
