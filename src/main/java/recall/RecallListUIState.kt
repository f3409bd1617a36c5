/*
 * Holds mapped recall items as a card item that supplies impression and analytics data.
 */
package recall

import app.graphql.schema.DetailsProvider
import app.impression2.BaseCardItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class RecallListUIState(
    val items: ImmutableList<RecallUIState>,
    override val composeKey: Any = "recallList",
    override val impressionEventId: String = "recall-tracking-id",
) : BaseCardItem(), DetailsProvider {
    companion object {
        /**
         * The shared empty instance keeps the default compose key but has its own impression id.
         */
        private val EMPTY = RecallListUIState(persistentListOf(), impressionEventId = "recall-empty-id")
        fun empty() = EMPTY
    }

    /**
     * Recomputed on every read by joining item ids with "+", for example ids a, b and c give
     * "a+b+c".
     */
    override val analyticsProperties
        get() = mapOf(
            "combinedCollectionItemIds" to items.joinToString("+") { it.id }
        )
}
