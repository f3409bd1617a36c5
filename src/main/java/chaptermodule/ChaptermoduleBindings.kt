package chaptermodule

import account.UserRepository
import chapters.ChapterDataSource
import chapters.ChapterRepository
import config.AppSettings
import dates.DateFormatter
import graphql.GraphQlClient

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object ChapterDataSourceFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient): ChapterDataSource = ChapterDataSource(graphQlClient)
}

object ChapterRepositoryFactory {
    @JvmStatic fun create(appSettings: AppSettings, userRepository: UserRepository, dateFormatter: DateFormatter, chapterDataSource: ChapterDataSource): ChapterRepository = ChapterRepository(appSettings, userRepository, dateFormatter, chapterDataSource)
}
