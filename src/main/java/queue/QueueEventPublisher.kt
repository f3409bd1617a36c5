package queue

/** The manual queue's event publisher: the queue listener that reports its actions (app.queue.PlayerListener). */
typealias QueueEventPublisher = app.queue.PlayerListener
