package app.discover

/** The primary banner channel under the name HomeFeedInteractor takes it by (the DI module gives a DiscoverAnalytics). */
typealias ParticipantLikeAdapter = DiscoverAnalytics
