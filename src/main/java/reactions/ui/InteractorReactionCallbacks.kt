/*
 * Implements ReactionCallbacks by turning each UI callback into one event on the given
 * EventChannel. A selection becomes a React sheet event carrying the emoji id and source.
 * Collapse, expand and more each emit a fixed event.
 */
package reactions.ui

import app.events2.EventChannel
import app.events5.CommentMode
import app.player6.BottomSheetEvent
import app.player6.LifecycleAction
import app.player6.UiEffect
import reactions.ReactionSource

class InteractorReactionCallbacks(
    private val interactor: EventChannel
) : ReactionCallbacks {
    override fun onReactionSelected(reactionId: String, source: ReactionSource) {
        interactor.emit(
            BottomSheetEvent.SheetEvent.React(
                emojiId = reactionId,
                source = source
            )
        )
    }

    override fun onCollapse() {
        interactor.emit(LifecycleAction.LifecycleStop)
    }

    override fun onExpand() {
        interactor.emit(BottomSheetEvent.Closed)
    }

    override fun onMoreClick() {
        interactor.emit(UiEffect.ShowBottomSheet(CommentMode.REACTIONS))
    }
}
