package badges

import account.UserRepository
import graphql.GraphQlClient

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class BadgeInteractor(private val userRepository: UserRepository, private val badgeRepository: BadgeRepository)

class BadgeRepository(private val graphQlClient: GraphQlClient)
