package ratingmodule

import account.UserRepository
import feedback.FeedbackService
import ratings.RatingRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

object RatingRepositoryFactory {
    @JvmStatic fun create(feedbackService: FeedbackService, userRepository: UserRepository): RatingRepository = RatingRepository(feedbackService, userRepository)
}
