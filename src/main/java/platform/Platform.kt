package platform

/** The platform a stored listening event came from: the listen player types of the tracking API. */
typealias Platform = app.model3.ListenPlayerType
