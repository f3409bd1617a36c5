package paywallanalytics

import graphql.GraphQlClient
import tracking.EventLogger

// Types that the app's object graph (app/di/DaggerAppComponent) hands on in this package.

class PaywallAnalytics(private val eventLogger: EventLogger, private val graphQlClient: GraphQlClient)
