package stats

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

interface CompletionStatsRepository

interface EpisodeStatsRepository

interface ListeningHistoryRepository

interface ListeningStatsRepository

interface PlayCountRepository

interface ShowStatsRepository
