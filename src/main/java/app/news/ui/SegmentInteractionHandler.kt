/*
 * Forwards carousel selections to the event channel: a position becomes SegmentSelected, and a
 * segment id becomes ArticleSelected.
 */
package app.news.ui

import app.events2.EventChannel
import app.player6.PlaybackEvent

class SegmentInteractionHandler(private val interactor: EventChannel) : NewsCarouselListener {

    override fun onPositionSelected(position: Int) {
        interactor.emit(PlaybackEvent.SegmentSelected(position))
    }

    override fun onSegmentSelected(segmentId: String) {
        interactor.emit(PlaybackEvent.ArticleSelected(segmentId))
    }
}
