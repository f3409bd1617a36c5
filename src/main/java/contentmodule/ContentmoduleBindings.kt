/*
 * These factories form two chains that fix the order in which the graph must build their
 * arguments. ContentRepository and ContentCache come first, and ContentPrefetcher takes both.
 * EpisodeEventTracker comes before EpisodeDownloads, which comes before EpisodeInteractor. Each
 * create call constructs a new object and passes its arguments straight through, in the order
 * given.
 */
package contentmodule

import account.UserRepository
import auth.LoginRequester
import com.pelmerel.app.core.events.EventBus
import com.pelmerel.app.core.events.EventPublisher
import comments.CommentsRepository
import config.AppSettings
import content.ContentCache
import content.ContentPrefetcher
import content.ContentRepository
import episode.EpisodeDownloads
import episode.EpisodeEventTracker
import episode.EpisodeInteractor
import episodedetail.EpisodeDetailRepository
import ratings.RatingRepository
import stats.CompletionStatsRepository
import stats.EpisodeStatsRepository
import stats.PlayCountRepository
import stats.ShowStatsRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object ContentCacheFactory {
    @JvmStatic fun create(completionStatsRepository: CompletionStatsRepository, playCountRepository: PlayCountRepository): ContentCache = ContentCache(completionStatsRepository, playCountRepository)
}

object ContentPrefetcherFactory {
    /**
     * Both arguments must already exist, so ContentRepositoryFactory and ContentCacheFactory have
     * to run before this call.
     */
    @JvmStatic fun create(contentRepository: ContentRepository, contentCache: ContentCache): ContentPrefetcher = ContentPrefetcher(contentRepository, contentCache)
}

object ContentRepositoryFactory {
    @JvmStatic fun create(episodeStatsRepository: EpisodeStatsRepository, showStatsRepository: ShowStatsRepository): ContentRepository = ContentRepository(episodeStatsRepository, showStatsRepository)
}

object EpisodeDownloadsFactory {
    /**
     * Needs the EpisodeEventTracker from EpisodeEventTrackerFactory, so that factory runs first in
     * this chain.
     */
    @JvmStatic fun create(appSettings: AppSettings, userRepository: UserRepository, loginRequester: LoginRequester, episodeEventTracker: EpisodeEventTracker): EpisodeDownloads = EpisodeDownloads(appSettings, userRepository, loginRequester, episodeEventTracker)
}

object EpisodeEventTrackerFactory {
    @JvmStatic fun create(eventBus: EventBus, eventPublisher: EventPublisher): EpisodeEventTracker = EpisodeEventTracker(eventBus, eventPublisher)
}

object EpisodeInteractorFactory {
    /**
     * The end of the episode chain: it takes the EpisodeDownloads from EpisodeDownloadsFactory and
     * the CommentsRepository that the comments module's factory builds.
     */
    @JvmStatic fun create(episodeDetailRepository: EpisodeDetailRepository, ratingRepository: RatingRepository, commentsRepository: CommentsRepository, episodeDownloads: EpisodeDownloads): EpisodeInteractor = EpisodeInteractor(episodeDetailRepository, ratingRepository, commentsRepository, episodeDownloads)
}
