package playlistmodule

import account.UserRepository
import app.analytics3.AnalyticsTracker
import config.AppSettings
import playlists.PlaylistDataSource
import playlists.PlaylistRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object PlaylistDataSourceFactory {
    @JvmStatic fun create(analyticsTracker: AnalyticsTracker): PlaylistDataSource = PlaylistDataSource(analyticsTracker)
}

object PlaylistRepositoryFactory {
    @JvmStatic fun create(appSettings: AppSettings, userRepository: UserRepository, playlistDataSource: PlaylistDataSource): PlaylistRepository = PlaylistRepository(appSettings, userRepository, playlistDataSource)
}
