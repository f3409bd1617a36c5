/*
 * Carousel callbacks; both default to no-ops, so implementers override only what they need.
 */
package app.news.ui

interface NewsCarouselListener {
    fun onPositionSelected(position: Int) {}

    fun onSegmentSelected(segmentId: String) {}
}
