/*
 * Factories that build the goal objects: GoalProgressRepositoryFactory makes a
 * GoalProgressRepository from the stats, history and settings stores, and GoalInteractorFactory
 * takes such a repository with the user, toggle, reminder and session dependencies to make a
 * GoalInteractor. Both constructors take a GoalSettingsStore.
 */
package app.dortevo

import account.UserRepository
import config.FeatureToggles
import goalprogress.GoalProgressRepository
import goals.GoalInteractor
import goals.GoalSettingsStore
import listening.ListeningSessionTracker
import reminders.ReminderScheduler
import stats.ListeningHistoryRepository
import stats.ListeningStatsRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object GoalInteractorFactory {
    /**
     * Passes its arguments straight through, in the constructor's order.
     */
    @JvmStatic fun create(userRepository: UserRepository, featureToggles: FeatureToggles, reminderScheduler: ReminderScheduler, goalProgressRepository: GoalProgressRepository, goalSettingsStore: GoalSettingsStore, listeningSessionTracker: ListeningSessionTracker): GoalInteractor = GoalInteractor(userRepository, featureToggles, reminderScheduler, goalProgressRepository, goalSettingsStore, listeningSessionTracker)
}

object GoalProgressRepositoryFactory {
    /**
     * The repository gets both listening data sources plus the settings store.
     */
    @JvmStatic fun create(listeningStatsRepository: ListeningStatsRepository, listeningHistoryRepository: ListeningHistoryRepository, goalSettingsStore: GoalSettingsStore): GoalProgressRepository = GoalProgressRepository(listeningStatsRepository, listeningHistoryRepository, goalSettingsStore)
}

object KeyModule {
    /**
     * Takes no dependencies and always gives true.
     */
    @JvmStatic fun provide(): Boolean = true
}
