package app.recall

import com.pelmerel.app.core.events.ScreenType

/**
 * source defaults to the recall card screen. Callers may pass another screen's source.
 */
data class DefaultRecallSectionEventArguments(
    override val resourceId: String,
    override val resourceType: String,
    override val index: Int,
    override val source: String = ScreenType.RECALL_CARD.source,
) : RecallSectionEventArguments {
    /** The arguments as the section's list interactor names them: the episode, its type, its position. */
    constructor(episodeId: String, type: String, index: Int) : this(episodeId, type, index, ScreenType.RECALL_CARD.source)

    companion object {
        /** The arguments as the card presenter names them. */
        operator fun invoke(playerItemId: String, recallType: String, recallItemPosition: Int) =
            DefaultRecallSectionEventArguments(resourceId = playerItemId, resourceType = recallType, index = recallItemPosition)
    }
}
