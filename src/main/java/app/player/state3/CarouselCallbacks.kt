package app.player.state3

/**
 * The media carousel's callbacks: page changes reach the player's page events.
 */
interface CarouselCallbacks : CardLayoutMode {
    fun onPageChanged(page: Int, previousPage: Int) = onRangeChanged(page, previousPage)

    fun onCarouselIndexChanged(page: Int, previousPage: Int) = onPageChanged(page, previousPage)

    fun onScrollingChanged(isScrolling: Boolean) {}

    fun onCarouselTeaserAnimationSeen() {}

    fun openEpisodeModal() {}
}
