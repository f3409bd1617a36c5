/*
 * Share-type modal event carrying an ObtaNor; onClose defaults to a no-op.
 */
package app.modals.events

import android.os.Bundle
import app.obtanor.model.ObtaNor

class ObtaNorShare(
    val obtaNor: ObtaNor,
    onClose: (Bundle) -> Unit = {}
): BaseModal(onClose) {
    override val type: String = "Share"
}
