package badgemodule

import account.UserRepository
import badges.BadgeInteractor
import badges.BadgeRepository
import graphql.GraphQlClient

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object BadgeInteractorFactory {
    @JvmStatic fun create(userRepository: UserRepository, badgeRepository: BadgeRepository): BadgeInteractor = BadgeInteractor(userRepository, badgeRepository)
}

object BadgeRepositoryFactory {
    @JvmStatic fun create(graphQlClient: GraphQlClient): BadgeRepository = BadgeRepository(graphQlClient)
}
