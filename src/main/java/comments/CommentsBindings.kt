package comments

import app.analytics3.AnalyticsTracker
import config.AppSettings
import config.RegionSettings

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class CommentsDataSource(private val analyticsTracker: AnalyticsTracker)

class CommentsRepository(private val appSettings: AppSettings, private val regionSettings: RegionSettings, private val commentsDataSource: CommentsDataSource)
