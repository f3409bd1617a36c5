/*
 * Modal event of type EpisodeDark, carrying the flat item toEpisodeDarkModalItem builds.
 */
package app.modals.events

import android.os.Bundle

class EpisodeDarkModal(
    val item: EpisodeDarkModalItem,
    onClose: (Bundle) -> Unit = {},
) : BaseModal(onClose) {
    override val type = "EpisodeDark"
}
