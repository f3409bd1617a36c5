/*
 * A UI effect contract whose nested dismiss and bottom-sheet effects implement it.
 */
package app.player6

import app.events5.CommentMode

interface UiEffect : LifecycleAction {
        object Dismiss : UiEffect
        data class ShowBottomSheet(val type: CommentMode) : UiEffect
        object HideBottomSheet : UiEffect
    }
