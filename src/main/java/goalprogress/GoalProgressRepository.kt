package goalprogress

import goals.GoalSettingsStore
import stats.ListeningHistoryRepository
import stats.ListeningStatsRepository

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class GoalProgressRepository(private val listeningStatsRepository: ListeningStatsRepository, private val listeningHistoryRepository: ListeningHistoryRepository, private val goalSettingsStore: GoalSettingsStore)
