package goals

import account.UserRepository
import config.FeatureToggles
import goalprogress.GoalProgressRepository
import listening.ListeningSessionTracker
import reminders.ReminderScheduler

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class GoalInteractor(private val userRepository: UserRepository, private val featureToggles: FeatureToggles, private val reminderScheduler: ReminderScheduler, private val goalProgressRepository: GoalProgressRepository, private val goalSettingsStore: GoalSettingsStore, private val listeningSessionTracker: ListeningSessionTracker)

interface GoalSettingsStore
