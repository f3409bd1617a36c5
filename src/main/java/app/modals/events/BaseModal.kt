/*
 * Base for modal events; onClose defaults to no-op, dismissable to true.
 */
package app.modals.events

import android.os.Bundle

abstract class BaseModal(
    val onClose: (Bundle) -> Unit = {},
    val name: String? = null,
    val dismissable: Boolean = true,
) {
    abstract val type: String
}
