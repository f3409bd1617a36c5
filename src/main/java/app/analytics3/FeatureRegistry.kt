package app.analytics3

/** The merged feature toggles and experiments, under the name the toggle providers use. */
typealias FeatureRegistry = AnalyticsTracker

/** The start-up listener that reports the enabled features. */
typealias FeatureObserver = AnalyticsListener
