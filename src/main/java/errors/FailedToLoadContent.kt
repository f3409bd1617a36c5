package errors

/** What the failed-to-load screen shows, as the video stories screen names it. */
typealias FailedToLoadContent = alignment.FailedToLoadScreenState
