package app.events5

import com.pelmerel.app.news.models.NewsEpisodeSegment

/**
 * Both subclasses fall back to VideoInfo.default when no video info is passed.
 */
sealed class PlayerLaunchState(
    private val videoInfo: PlayerViewState.VideoInfo,
) : PlayerViewState(videoInfo) {

    data class Start(
        private val videoInfo: PlayerViewState.VideoInfo = PlayerViewState.VideoInfo.default,
    ) : PlayerLaunchState(videoInfo)
    /**
     * Default adds the episode details; Start carries only video info.
     */
    data class DefaultLaunch(
        private val videoInfo: PlayerViewState.VideoInfo = PlayerViewState.VideoInfo.default,
        val currentItemIndex: Int,
        val episodeId: String,
        val linkTitle: String,
        val date: String,
        val segments: List<NewsEpisodeSegment>,
    ) : PlayerLaunchState(videoInfo)

    companion object {
        /** The state before a news episode plays (Start), under the name the news presenter gives it. */
        fun StartLaunch(): PlayerLaunchState = Start()

        /** A news episode's state in the news presenter's terms: its podcast's name is the link title, its date the date. */
        fun DefaultLaunch(currentItemIndex: Int, episodeId: String, episodeSubtitle: String, datetime: String, segments: List<NewsEpisodeSegment>) =
            DefaultLaunch(currentItemIndex = currentItemIndex, episodeId = episodeId, linkTitle = episodeSubtitle, date = datetime, segments = segments)
    }
}
