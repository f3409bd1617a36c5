/*
 * Bottom sheet events as UiEffect subtypes, with Closed sitting outside the nested SheetEvent
 * group of visibility, reaction and dismissal events.
 */
package app.player6

import reactions.ReactionSource

sealed class BottomSheetEvent: UiEffect {

    object Closed: BottomSheetEvent()

    sealed class SheetEvent : BottomSheetEvent() {
        data class ChangeBottomSheetVisibility(val newValue: Boolean) : SheetEvent()
        data class React(val emojiId: String, val source: ReactionSource) : SheetEvent()
        object Dismissed : SheetEvent()
    }
}
