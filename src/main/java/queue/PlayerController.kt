package queue

/** The queue manager that the news playback and player analytics read: the app's queue controller. */
typealias PlayerController = app.queue.PlayerController
