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
) : RecallSectionEventArguments
