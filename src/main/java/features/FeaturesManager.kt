package features

/** The feature toggles as the home feed card interactor names them. */
typealias FeaturesManager = app.analytics3.AnalyticsTracker
