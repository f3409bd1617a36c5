/*
 * Lists the events a recall card list handles: per-card actions tagged with the card id,
 * dismissals, a reset, visibility changes and card loads. LoadCards compares by its item list
 * alone.
 */
package recall

import app.graphql.schema.NullableType

sealed class RecallEvent : NullableType {
    data class CardEvent(
        val id: String,
        val event: RecallAction
    ) : RecallEvent()

    data class DismissCard(val id: String) : RecallEvent()

    object Reset : RecallEvent()

    data class VisibleCardsChange(val visibleIndexes: List<Int>) : RecallEvent()

    class LoadCards(val items: List<RecallCardItem>) : RecallEvent() {
        override fun toString(): String {
            return "Load(items=$items)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadCards) return false

            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }

        /**
         * For example, a list holding a card, a string and a null gives a LoadCards with just the
         * one card, and a list with no cards gives an empty load.
         */
        companion object {
            /** Cards handed over untyped (from React Native): only the recall cards among them load. */
            operator fun invoke(items: List<Any?>) = LoadCards(items.filterIsInstance<RecallCardItem>())
        }
    }

}
