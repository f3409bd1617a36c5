/*
 * Episode classes whose bodies are only private constructor fields, so each one just keeps what
 * the graph passes in.
 */
package episode

import account.UserRepository
import auth.LoginRequester
import com.pelmerel.app.core.events.EventBus
import com.pelmerel.app.core.events.EventPublisher
import comments.CommentsRepository
import config.AppSettings
import episodedetail.EpisodeDetailRepository
import ratings.RatingRepository

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class EpisodeDownloads(private val appSettings: AppSettings, private val userRepository: UserRepository, private val loginRequester: LoginRequester, private val episodeEventTracker: EpisodeEventTracker)

class EpisodeEventTracker(private val eventBus: EventBus, private val eventPublisher: EventPublisher)

/**
 * Depends on EpisodeDownloads, which in turn needs EpisodeEventTracker, so the graph builds the
 * tracker, then the downloads, then this interactor.
 */
class EpisodeInteractor(private val episodeDetailRepository: EpisodeDetailRepository, private val ratingRepository: RatingRepository, private val commentsRepository: CommentsRepository, private val episodeDownloads: EpisodeDownloads)
