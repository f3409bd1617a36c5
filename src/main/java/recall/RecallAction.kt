/*
 * Defines the actions a recall card can raise; the index-carrying actions default to -1, and
 * loading a card carries its item, printed as Load(...).
 */
package recall

sealed class RecallAction {
    data class OpenEpisodeDetails(val index: Int = -1) : RecallAction()
    data class OpenChannelPage(val index: Int = -1) : RecallAction()
    data class TogglePlayback(val index: Int = -1) : RecallAction()

    data object AddToQueue : RecallAction()

    data class LoadRecallCard(
        val recallCardItem: RecallCardItem
    ) : RecallAction() {
        override fun toString(): String {
            return "Load(recallCardItem=$recallCardItem)"
        }
    }

    companion object
}
