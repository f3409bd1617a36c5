package app.player6

/**
 * Events of the news episode player: the carousel page (segment) or article the user picks, and
 * player state changes that rebuild the news state.
 */
sealed class PlaybackEvent : PlayerEvents {
    object NoOp : PlaybackEvent()

    object PlayerStateChanged : PlaybackEvent()

    data class SegmentSelected(val index: Int) : PlaybackEvent()

    data class ArticleSelected(val articleId: String) : PlaybackEvent()
}
