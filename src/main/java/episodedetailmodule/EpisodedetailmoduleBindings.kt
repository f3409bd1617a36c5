package episodedetailmodule

import chapters.ChapterRepository
import episodedetail.EpisodeChaptersRepository
import episodedetail.EpisodeDetailRepository
import follow.FollowRepository
import playlists.PlaylistRepository
import recommendations.RecommendationsRepository
import share.ShareLinks
import show.ShowRepository
import transcript.TranscriptRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object EpisodeChaptersRepositoryFactory {
    @JvmStatic fun create(transcriptRepository: TranscriptRepository, chapterRepository: ChapterRepository): EpisodeChaptersRepository = EpisodeChaptersRepository(transcriptRepository, chapterRepository)
}

object EpisodeDetailRepositoryFactory {
    @JvmStatic fun create(showRepository: ShowRepository, shareLinks: ShareLinks, followRepository: FollowRepository, recommendationsRepository: RecommendationsRepository, playlistRepository: PlaylistRepository, episodeChaptersRepository: EpisodeChaptersRepository): EpisodeDetailRepository = EpisodeDetailRepository(showRepository, shareLinks, followRepository, recommendationsRepository, playlistRepository, episodeChaptersRepository)
}
