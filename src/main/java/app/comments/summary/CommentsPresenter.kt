/*
 * Asks for the bottom sheet in comments mode by emitting one effect through the event channel
 * whenever onReady runs.
 */
package app.comments.summary

import app.events2.EventChannel
import app.events5.CommentMode
import app.player6.UiEffect

class CommentsPresenter(
	private val interactor: EventChannel
) : LifecycleAware {

	override fun onReady() {
		interactor.emit(UiEffect.ShowBottomSheet(CommentMode.COMMENTS))
	}
}
