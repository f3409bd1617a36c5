package limits

import concurrency.IoDispatcher
import features.FeatureRepository
import prefs.PlayerPrefs

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class PlaybackLimiter(private val playerPrefs: PlayerPrefs, private val featureRepository: FeatureRepository, private val ioDispatcher: IoDispatcher)
