package content

import stats.CompletionStatsRepository
import stats.EpisodeStatsRepository
import stats.PlayCountRepository
import stats.ShowStatsRepository

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class ContentCache(private val completionStatsRepository: CompletionStatsRepository, private val playCountRepository: PlayCountRepository)

class ContentPrefetcher(private val contentRepository: ContentRepository, private val contentCache: ContentCache)

class ContentRepository(private val episodeStatsRepository: EpisodeStatsRepository, private val showStatsRepository: ShowStatsRepository)
