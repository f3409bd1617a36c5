/*
 * Episode detail repositories, each holding only its constructor dependencies. They chain:
 * TranscriptEventSender feeds EpisodeTranscriptRepository, and EpisodeChaptersRepository feeds
 * EpisodeDetailRepository, so those must be built first.
 */
package episodedetail

import chapters.ChapterRepository
import com.pelmerel.app.core.events.EventPublisher
import follow.FollowRepository
import playlists.PlaylistRepository
import recommendations.RecommendationsRepository
import share.ShareLinks
import show.ShowRepository
import stats.ListeningHistoryRepository
import stats.ListeningStatsRepository
import transcript.TranscriptRepository

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class EpisodeChaptersRepository(private val transcriptRepository: TranscriptRepository, private val chapterRepository: ChapterRepository)

/**
 * Takes six dependencies. The only one from this package is EpisodeChaptersRepository, which
 * episodedetailmodule's factory builds from the transcript and chapter repositories.
 */
class EpisodeDetailRepository(private val showRepository: ShowRepository, private val shareLinks: ShareLinks, private val followRepository: FollowRepository, private val recommendationsRepository: RecommendationsRepository, private val playlistRepository: PlaylistRepository, private val episodeChaptersRepository: EpisodeChaptersRepository)

class EpisodeTranscriptRepository(private val listeningStatsRepository: ListeningStatsRepository, private val listeningHistoryRepository: ListeningHistoryRepository, private val transcriptEventSender: TranscriptEventSender)

class TranscriptEventSender(private val eventPublisher: EventPublisher)
