package app.queue

/** The module's name for the smart-queue toggle events' lifecycle. */
typealias QueueEventSink = PlayerLifecycle
