package chapters

import account.UserRepository
import config.AppSettings
import dates.DateFormatter
import graphql.GraphQlClient

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class ChapterDataSource(private val graphQlClient: GraphQlClient)

class ChapterRepository(private val appSettings: AppSettings, private val userRepository: UserRepository, private val dateFormatter: DateFormatter, private val chapterDataSource: ChapterDataSource)
