package app.queue

/** The queue and its player callbacks under the name the graph's player module takes them by. */
typealias MasterQueueManager = PlayerController
