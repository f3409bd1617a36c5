package playlists

import account.UserRepository
import app.analytics3.AnalyticsTracker
import config.AppSettings

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class PlaylistDataSource(private val analyticsTracker: AnalyticsTracker)

class PlaylistRepository(private val appSettings: AppSettings, private val userRepository: UserRepository, private val playlistDataSource: PlaylistDataSource)
