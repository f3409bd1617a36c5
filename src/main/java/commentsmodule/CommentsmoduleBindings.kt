package commentsmodule

import app.analytics3.AnalyticsTracker
import comments.CommentsDataSource
import comments.CommentsRepository
import config.AppSettings
import config.RegionSettings

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object CommentsDataSourceFactory {
    @JvmStatic fun create(analyticsTracker: AnalyticsTracker): CommentsDataSource = CommentsDataSource(analyticsTracker)
}

object CommentsRepositoryFactory {
    @JvmStatic fun create(appSettings: AppSettings, regionSettings: RegionSettings, commentsDataSource: CommentsDataSource): CommentsRepository = CommentsRepository(appSettings, regionSettings, commentsDataSource)
}
