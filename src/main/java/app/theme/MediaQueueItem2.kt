package app.theme

/** The queue item under the name the queue code imports. */
typealias MediaQueueItem2 = MediaQueueItem
