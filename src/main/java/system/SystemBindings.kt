package system

import build.BuildInfo
import concurrency.IoDispatcher
import features.FeatureRepository
import limits.PlaybackLimiter
import prefs.PlayerPrefs

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object BuildInfoFactory {
    @JvmStatic fun provideBuildInfo(): BuildInfo = BuildInfo()
}

object PlaybackLimiterFactory {
    @JvmStatic fun providePlaybackLimiter(playerPrefs: PlayerPrefs, featureRepository: FeatureRepository, ioDispatcher: IoDispatcher): PlaybackLimiter = PlaybackLimiter(playerPrefs, featureRepository, ioDispatcher)
}

object ActivityManagerFactory {
    @JvmStatic fun provideActivityManager(context: android.content.Context): android.app.ActivityManager =
        context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager
}
