package access

import auth.AuthSession
import features.FeatureRepository

// Bindings of the app's object graph (app/di/DaggerAppComponent) in this package: each factory
// builds its type from the dependencies that the graph hands it.

class AccessChecker(private val authSession: AuthSession, private val featureRepository: FeatureRepository)

object AccessCheckerFactory {
    @JvmStatic fun provideAccessChecker(authSession: AuthSession, featureRepository: FeatureRepository): AccessChecker = AccessChecker(authSession, featureRepository)
}
