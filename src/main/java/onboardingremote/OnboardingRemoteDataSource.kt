package onboardingremote

import graphql.GraphQlClient

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class OnboardingRemoteDataSource(private val graphQlClient: GraphQlClient)
