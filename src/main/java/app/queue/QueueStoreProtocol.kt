package app.queue

/** The queue controller under the name the player router factory uses. */
typealias QueueStoreProtocol = PlayerController
