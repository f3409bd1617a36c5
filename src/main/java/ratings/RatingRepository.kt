package ratings

import account.UserRepository
import feedback.FeedbackService

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class RatingRepository(private val feedbackService: FeedbackService, private val userRepository: UserRepository)
